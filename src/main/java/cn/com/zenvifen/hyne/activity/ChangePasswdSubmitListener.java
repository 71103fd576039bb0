/*
 * Runs on the submit button and reads the old, new and confirm fields from ChangePasswdActivity.
 * For both handled login types it does nothing when any field is empty. It then checks lengths and
 * matches in a fixed order and shows a short toast for the first failure. Only when every check
 * passes does it build a presenter, give its result handler this listener, and send the request
 * with the secret id from AppSettings.
 */
package cn.com.zenvifen.hyne.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.com.zenvifen.hyne.AppSettings;
import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.presenter.BindCardPresenter;
import cn.com.zenvifen.hyne.presenter.PasswordChangePresenter;

/**
 * Validates the three password fields. For loginType 1 it calls changePassword with the user
 * id; for 2 it calls changeCarPassword with the car id. Any other login type does nothing.
 */
class ChangePasswdSubmitListener implements View.OnClickListener {
    final ChangePasswdActivity activity;

    ChangePasswdSubmitListener(ChangePasswdActivity changePasswdActivity) {
        this.activity = changePasswdActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.loginType == 1) {
            // All three fields are non-empty past this test, so the "<= 0" parts of the length
            // checks below are always false here.
            if (!TextUtils.isEmpty(this.activity.oldPasswordInput.getText().toString()) && !TextUtils.isEmpty(this.activity.newPasswordInput.getText().toString()) && !TextUtils.isEmpty(this.activity.confirmPasswordInput.getText().toString())) {
                // An old password shorter than 6 characters, such as 4, is rejected before
                // anything else is checked.
                if (this.activity.oldPasswordInput.length() < 6 && this.activity.oldPasswordInput.length() > 0) {
                    Toast.makeText(this.activity, "请输入6-20位原密码", Toast.LENGTH_SHORT).show();
                } else if ((this.activity.newPasswordInput.length() >= 6 || this.activity.newPasswordInput.length() <= 0) && (this.activity.confirmPasswordInput.length() <= 0 || this.activity.confirmPasswordInput.length() >= 6)) {
                    // Unequal new and confirm is caught before the old-versus-new test. So new
                    // "abcdef" with confirm "abcdeg" shows this toast.
                    if (!this.activity.newPasswordInput.getText().toString().equals(this.activity.confirmPasswordInput.getText().toString())) {
                        Toast.makeText(this.activity, "新密码与确认密码不一致", Toast.LENGTH_SHORT).show();
                    } else if (!this.activity.newPasswordInput.getText().toString().equals(this.activity.confirmPasswordInput.getText().toString()) && this.activity.newPasswordInput.length() > 6) {
                        Toast.makeText(this.activity, "确认密码与新密码不一致", Toast.LENGTH_SHORT).show();
                    } else if (this.activity.newPasswordInput.getText().toString().equals(this.activity.oldPasswordInput.getText().toString()) && this.activity.newPasswordInput.length() >= 6) {
                        Toast.makeText(this.activity, "新密码与原密码不能一致", Toast.LENGTH_SHORT).show();
                    } else {
                        // Unlike the car path, no loading indicator is shown before this request.
                        PasswordChangePresenter passwordChangePresenter = new PasswordChangePresenter(new ChangePasswdResultHandler(this));
                        AppSettings settings = MainApplication.getSettings();
                        // The arguments are the secret id, the user id as a String, then the old
                        // and new password text. Confirm is not sent, since it equals new here.
                        passwordChangePresenter.changePassword(settings.getSecretId(), String.valueOf(settings.getUserId()), this.activity.oldPasswordInput.getText().toString(), this.activity.newPasswordInput.getText().toString());
                    }
                } else {
                    Toast.makeText(this.activity, "请输入6-20位新密码", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (this.activity.loginType == 2 && !TextUtils.isEmpty(this.activity.oldPasswordInput.getText().toString()) && !TextUtils.isEmpty(this.activity.newPasswordInput.getText().toString()) && !TextUtils.isEmpty(this.activity.confirmPasswordInput.getText().toString())) {
            // Same checks as type 1, but this path shows loading before sending and passes the
            // car id to changeCarPassword.
            if (this.activity.oldPasswordInput.length() < 6 && this.activity.oldPasswordInput.length() > 0) {
                Toast.makeText(this.activity, "请输入6-20位原密码", Toast.LENGTH_SHORT).show();
            } else if ((this.activity.newPasswordInput.length() >= 6 || this.activity.newPasswordInput.length() <= 0) && (this.activity.confirmPasswordInput.length() <= 0 || this.activity.confirmPasswordInput.length() >= 6)) {
                if (!this.activity.newPasswordInput.getText().toString().equals(this.activity.confirmPasswordInput.getText().toString())) {
                    Toast.makeText(this.activity, "新密码与确认密码不一致", Toast.LENGTH_SHORT).show();
                } else if (!this.activity.newPasswordInput.getText().toString().equals(this.activity.confirmPasswordInput.getText().toString()) && this.activity.newPasswordInput.length() > 6) {
                    Toast.makeText(this.activity, "确认密码与新密码不一致", Toast.LENGTH_SHORT).show();
                } else if (this.activity.newPasswordInput.getText().toString().equals(this.activity.oldPasswordInput.getText().toString()) && this.activity.newPasswordInput.length() >= 6) {
                    Toast.makeText(this.activity, "新密码与原密码不能一致", Toast.LENGTH_SHORT).show();
                } else {
                    // The presenter and its handler are built only after all checks pass.
                    BindCardPresenter bindCardPresenter = new BindCardPresenter(new ChangePasswdCarResultHandler(this));
                    AppSettings settings = MainApplication.getSettings();
                    // showLoading runs right before the request, so a failed check never shows
                    // loading.
                    this.activity.showLoading();
                    // The car id, not the user id, is sent, converted to a String.
                    bindCardPresenter.changeCarPassword(settings.getSecretId(), String.valueOf(settings.getCarId()), this.activity.oldPasswordInput.getText().toString(), this.activity.newPasswordInput.getText().toString());
                }
            } else {
                Toast.makeText(this.activity, "请输入6-20位新密码", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
