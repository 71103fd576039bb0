/*
 * Runs the first-launch guide: three image pages in a ViewPager, where only the last page can
 * enter login. Any later launch goes straight to login. enterLogin stores the not-first-start
 * flag, so the guide is shown only once.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;

/**
 * 导航页面：首次启动时展示引导图，最后一页进入登录界面
 */
public class GuideActivity extends ToolbarBaseActivity {

    /**
     * Filled in initView before the adapter is set, so it stays empty when the guide is skipped.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    RadioGroup rgIndicator;
    ViewPager vpGuide;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // After the first launch the guide is skipped.
        if (MainApplication.getSettings().getNotFirstStart()) {
            enterLogin();
            // Returning here skips setContentView, so the views stay null on this path. enterLogin
            // has already finished the activity.
            return;
        }
        setContentView(R.layout.activity_guide);
        rgIndicator = (RadioGroup) findViewById(R.id.rgIndicator);
        vpGuide = (ViewPager) findViewById(R.id.vpGuide);
        fragmentList.add(GuidePageFragment.newInstance(R.drawable.img_guide_one, false));
        fragmentList.add(GuidePageFragment.newInstance(R.drawable.img_guide_two, false));
        fragmentList.add(GuidePageFragment.newInstance(R.drawable.img_guide_three, true));
        vpGuide.setAdapter(new GuidePagerAdapter(this, getSupportFragmentManager()));
        vpGuide.addOnPageChangeListener(new GuidePageChangeListener(this));
    }

    /**
     * Marks the guide as seen and opens the login screen.
     */
    void enterLogin() {
        // The flag is written before login starts, so every later launch takes the skip branch in
        // initView.
        MainApplication.getSettings().setNotFirstStart(true);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
