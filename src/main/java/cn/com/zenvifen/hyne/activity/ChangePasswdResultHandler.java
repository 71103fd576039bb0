/*
 * Handles the password-change reply for the owner listener's activity. Success toasts a
 * confirmation, empties the new, old and confirm fields, opens SetupActivity and finishes the
 * current screen so it leaves the back stack. A failure logs its text, but the user always sees
 * the fixed wrong-old-password toast, whatever the error was.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.util.Log;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.presenter.DetailCallback;

/**
 * 修改密码结果处理
 */
class ChangePasswdResultHandler implements DetailCallback {
    final ChangePasswdSubmitListener owner;

    ChangePasswdResultHandler(ChangePasswdSubmitListener owner) {
        this.owner = owner;
    }

    @Override
    public void showDetail(BaseModel baseModel) {
        DtLog.showLongToast(owner.activity, "密码修改成功");
        owner.activity.newPasswordInput.setText("");
        owner.activity.oldPasswordInput.setText("");
        owner.activity.confirmPasswordInput.setText("");
        Intent intent = new Intent(owner.activity, SetupActivity.class);
        owner.activity.startActivity(intent);
        owner.activity.finish();
    }

    @Override
    public void showError(String error) {
        Log.e(ChangePasswdActivity.LOG_TAG, error);
        DtLog.showLongToast(owner.activity, "原密码错误");
    }
}
