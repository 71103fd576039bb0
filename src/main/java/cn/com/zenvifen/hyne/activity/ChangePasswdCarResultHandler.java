/*
 * Handles the reply to a password-change request for the owner listener's activity, reaching every
 * view through owner.activity. On success it dismisses the loading dialog, toasts a confirmation,
 * clears the new, old and confirm password fields and closes the screen. On failure it dismisses
 * the dialog, then logs and toasts the error text it was given.
 */
package cn.com.zenvifen.hyne.activity;

import android.util.Log;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.presenter.BindCardView;

class ChangePasswdCarResultHandler implements BindCardView {  // 修改密码结果处理

    final ChangePasswdSubmitListener owner;

    ChangePasswdCarResultHandler(ChangePasswdSubmitListener owner) {
        this.owner = owner;
    }

    @Override
    public void showResult(BaseModel baseModel) {
        owner.activity.hideLoading();

        DtLog.showLongToast(owner.activity, "密码修改成功");
        owner.activity.newPasswordInput.setText("");
        owner.activity.oldPasswordInput.setText("");
        owner.activity.confirmPasswordInput.setText("");
        owner.activity.finish();
    }

    @Override
    public void showError(String error) {
        owner.activity.hideLoading();

        Log.e(ChangePasswdActivity.LOG_TAG,error);
        DtLog.showLongToast(owner.activity, error);
    }
}
