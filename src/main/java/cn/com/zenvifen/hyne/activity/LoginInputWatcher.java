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
        String accountLength = activity.etAccount.getText().toString();
        String passwordLength = activity.etPassword.getText().toString();

        // The button shows the gray style while either field is empty. Whitespace counts as
        // content.
        if (accountLength.length() == 0 || passwordLength.length() == 0) {
            activity.loginButton.setBackgroundResource(R.drawable.shape_btn_login_gray);
        } else {
            activity.loginButton.setBackgroundResource(R.drawable.shape_btn_login);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        String length2 = activity.etAccount.getText().toString();
        String length1 = activity.etPassword.getText().toString();

        if (length2.length() == 0 || length1.length() == 0) {
            activity.loginButton.setBackgroundResource(R.drawable.shape_btn_login_gray);
        } else {
            activity.loginButton.setBackgroundResource(R.drawable.shape_btn_login);
        }
    }
}
