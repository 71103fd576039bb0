package cn.com.zenvifen.common.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

/**
 * Activity基类：onCreate中依次调用 initVariables、initView、loadData
 */
public abstract class BaseCompatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariables();
        initView(savedInstanceState);
        loadData();
    }

    /** 工具栏的返回键是否关闭本页 */
    protected abstract boolean onNavigation();

    protected abstract void initVariables();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void loadData();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && onNavigation()) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
