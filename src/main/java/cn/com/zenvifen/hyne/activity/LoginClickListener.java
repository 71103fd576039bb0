/*
 * Checks the login form and starts one of two login requests. A server must be chosen first, then
 * account and password must both be non-empty. Finally the radio buttons pick user or vehicle
 * login, and the choice is recorded in loginType before the request is sent.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;
import android.widget.Toast;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.network.ApiRequests;

/**
 * 点击登陆按钮后的监听事件
 */
class LoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * A server URL and name must both be chosen before any login attempt.
     */
    @Override
    public void onClick(View v) {
        // 如果尚未选择服务器地址，则弹出提示
        if (MainApplication.getSettings().getServerUrl().isEmpty()
                || MainApplication.getSettings().getServerName().isEmpty()) {
            // Neither the field check nor a request runs here; the user must pick a server first.
            String tip = "请先选择服务器";
            DtLog.showLongToast(activity, tip);
        } else {
            // The API client is cleared before the fields are checked, so this happens even when
            // they turn out to be empty.
            ApiRequests.clearClient();
            String acc = activity.etAccount.getText().toString();
            String pwd = activity.etPassword.getText().toString();

            // 对账号和密码的有效性进行判断
            if (acc.length() == 0 || pwd.length() == 0) {
                Toast.makeText(activity, "账号或密码不能为空", Toast.LENGTH_SHORT).show();
                // Sets the same gray background that LoginTextWatcher uses for empty fields.
                activity.loginButton.setBackgroundResource(R.drawable.shape_btn_login_gray);
            } else {
                // If neither radio button is checked, nothing happens and no loading indicator
                // appears.
                if (activity.rbUser.isChecked()) {
                    activity.loginType = 1;
                    activity.showLoading();
                    activity.loginRequest.login(acc, pwd);

                } else if (activity.rbCar.isChecked()) {
                    activity.loginType = 2;
                    activity.showLoading();
                    activity.carLoginRequest.carLogin(acc, pwd);
                }
            }
        }
    }
}
