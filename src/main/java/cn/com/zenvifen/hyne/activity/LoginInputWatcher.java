/*
 * Keeps the login button's background in step with the account and password fields: gray while
 * either field is empty, the normal style once both have text. It reads both fields from the
 * activity instead of the changed text, so the outcome is the same whichever field it watches.
 */
package cn.com.zenvifen.hyne.activity;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.zenvifen.hyne.R;

class LoginInputWatcher implements TextWatcher{
    final LoginActivity activity;

    LoginInputWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String account = activity.etAccount.getText().toString();
        String password = activity.etPassword.getText().toString();

        // The button shows the gray style while either field is empty. Whitespace counts as
        // content.
        if (account.length() == 0 || password.length() == 0) {
            activity.loginButton.setBackgroundResource(R.drawable.shape_btn_login_gray);
        } else {
            activity.loginButton.setBackgroundResource(R.drawable.shape_btn_login);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        // Repeats the onTextChanged check once the edit is complete; for the same field contents
        // both give the same style.
        String account = activity.etAccount.getText().toString();
        String password = activity.etPassword.getText().toString();

        if (account.length() == 0 || password.length() == 0) {
            activity.loginButton.setBackgroundResource(R.drawable.shape_btn_login_gray);
        } else {
            activity.loginButton.setBackgroundResource(R.drawable.shape_btn_login);
        }
    }
}
