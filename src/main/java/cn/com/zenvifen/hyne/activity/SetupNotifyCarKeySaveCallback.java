/*
 * Callback for one of the notification-setting save requests. On success it copies the shown begin
 * and end times and the time switch state into the app settings, then closes SetupNotifyActivity.
 * On failure it logs the server message and shows it as a toast.
 */
package cn.com.zenvifen.hyne.activity;

import android.util.Log;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.presenter.ConfirmView;

class SetupNotifyCarKeySaveCallback implements ConfirmView {
    private final SetupNotifyActivity activity;

    SetupNotifyCarKeySaveCallback(SetupNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showResult(BaseModel baseModel) {
        // Loading is hidden first on both paths, so the spinner stops whatever the outcome.
        activity.hideLoading();
        // Local settings are written only after the server confirms. The times come from the
        // views, which show only accepted values.
        MainApplication.getSettings().setBeginDate(activity.openTimeView.getText().toString());
        MainApplication.getSettings().setEndDate(activity.endTimeView.getText().toString());

        // The notify flag is stored as 1 when the time switch is on, otherwise 0.
        if (activity.timeSwitch.isChecked()){
            MainApplication.getSettings().setNotDisturb(1);
        } else {
            MainApplication.getSettings().setNotDisturb(0);
        }
        // finish comes after all three writes, so the settings are stored before the screen
        // closes.
        activity.finish();
    }

    @Override
    public void showError(String msg) {
        // On failure nothing is stored and the screen stays open.
        activity.hideLoading();
        Log.e(SetupNotifyActivity.TAG, msg);
        DtLog.showLongToast(activity, msg);
    }
}
