/*
 * Receives the end of the logout request sent by SettingsLogoutClickListener, and both outcomes
 * first hide the progress dialog that listener opened. Success ignores the returned model, clears
 * the stored session through AppSettings.logout and moves to LoginActivity. Failure keeps the
 * session and toasts the message.
 */
package cn.com.zenvifen.hyne.fragment;

import android.app.Activity;
import android.content.Intent;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.activity.LoginActivity;
import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.presenter.DetailRequesterCallback;

/**
 * After the unbind the session is cleared and the login screen opens on a fresh task.
 */
class SettingsLogoutCallback implements DetailRequesterCallback {
    final SettingsFragment fragment;

    SettingsLogoutCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showDetail(BaseModel model) {
        fragment.hideProgressDialog();
        Activity activity = fragment.getActivity();
        MainApplication.getSettings().logout();
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the old task, so back cannot return
        // to the signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void showError(String message) {
        fragment.hideProgressDialog();
        DtLog.showLongToast(fragment.getActivity(), message);
    }
}
