/*
 * Base activity that locks the screen to portrait and manages one ProgressDialog for subclasses,
 * with onNavigation returning false and empty setup hooks for subclasses to override.
 */
package cn.com.zenvifen.hyne.activity;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import cn.com.zenvifen.common.activity.BaseCompatActivity;

/**
 * 加入了显示和隐藏加载对话框
 */
public class ProgressBaseActivity extends BaseCompatActivity {
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //禁止横屏，仅支持竖屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected boolean onNavigation() {
        return false;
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

    /*显示对话框*/
    public void showLoading() {
        try {
            // A new dialog is created only when none is showing, so repeated calls during one load
            // never stack dialogs; one that was dismissed is replaced, not shown again.
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = ProgressDialog.show(this, "", "请稍候...", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*隐藏对话框*/
    public void hideLoading() {
        // Does nothing when no dialog exists or it is already hidden. Any exception is printed and
        // swallowed, so callers never see a failure from either method.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
