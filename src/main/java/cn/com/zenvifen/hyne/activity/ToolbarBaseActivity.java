/*
 * Extends the progress base activity with toolbar support: onNavigation returns true, and
 * setupToolbar installs the given actionbar's toolbar as the support action bar.
 */
package cn.com.zenvifen.hyne.activity;

import android.os.Bundle;

import cn.com.zenvifen.hyne.ui.DefaultActionbar;

/**
 * 封装Toolbar的Activity
 */
public class ToolbarBaseActivity extends ProgressBaseActivity {

    @Override
    protected boolean onNavigation() {
        return true;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setupToolbar(DefaultActionbar actionbar) {
        setSupportActionBar(actionbar.getToolbar());
        String title = getTitle().toString();
        actionbar.setTitle(title);
        // The title is set on the custom actionbar, so the action bar's own title is turned off to
        // keep it from showing twice.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
}
