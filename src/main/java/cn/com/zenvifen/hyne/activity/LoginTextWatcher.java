/*
 * Keeps the login button's background in step with the two input fields: gray while either one is
 * empty, normal once both hold text. Both fields are read on every change, so the result is the
 * same whichever field the watcher is attached to.
 */
package cn.com.zenvifen.hyne.activity;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.zenvifen.hyne.R;

/**
 * 监听登录页面账号和密码的输入，两个文本框都不为空时切换登录按钮的背景
 */
class LoginTextWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing is needed before a change; the check runs once the new text is in place.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * This and afterTextChanged apply the same rule. The login button gets shape_btn_login only while
     * account and password are both non-empty.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: account "abc" with password "" gives the gray background; typing one character
        // into the password switches it to shape_btn_login.
        String acc = activity.etAccount.getText().toString();
        String pwd = activity.etPassword.getText().toString();
        if (acc.length() == 0 || pwd.length() == 0) {
            activity.loginButton.setBackgroundResource(R.drawable.shape_btn_login_gray);
        } else {
            activity.loginButton.setBackgroundResource(R.drawable.shape_btn_login);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        String acc = activity.etAccount.getText().toString();
        String pwd = activity.etPassword.getText().toString();
        if (acc.length() == 0 || pwd.length() == 0) {
            activity.loginButton.setBackgroundResource(R.drawable.shape_btn_login_gray);
        } else {
            activity.loginButton.setBackgroundResource(R.drawable.shape_btn_login);
        }
    }
}
