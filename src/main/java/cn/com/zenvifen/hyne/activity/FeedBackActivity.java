package cn.com.zenvifen.hyne.activity;

import android.os.Bundle;
import android.widget.EditText;

import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.ui.DefaultActionbar;

/**
 * 意见反馈
 */
public class FeedBackActivity extends ToolbarBaseActivity {
    public static final String TAG = FeedBackActivity.class.getSimpleName();

    EditText etFeedback;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feed_back);
        setupToolbar((DefaultActionbar) findViewById(R.id.normal_actionbar));
        etFeedback = (EditText) findViewById(R.id.etFeedback);
        findViewById(R.id.btnSubmitFeedback).setOnClickListener(new FeedBackSubmitClickListener(this));
    }
}
