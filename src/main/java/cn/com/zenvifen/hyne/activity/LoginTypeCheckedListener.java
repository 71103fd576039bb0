/*
 * Switches the login form between account login and plate-number login. Checking rbUser or rbCar
 * sets the matching account hint and clears both fields, so text typed in one mode never carries
 * into the other. Any other checked id leaves the form unchanged.
 */
package cn.com.zenvifen.hyne.activity;

import android.widget.RadioGroup;

class LoginTypeCheckedListener implements RadioGroup.OnCheckedChangeListener{
    final LoginActivity activity;

    LoginTypeCheckedListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == activity.rbUser.getId()) {
            activity.etAccount.setHint("请输入账号");
            activity.etAccount.setText("");
            activity.etPassword.setText("");
        } else if (checkedId == activity.rbCar.getId()) {
            activity.etAccount.setHint("请输入车牌号");
            activity.etAccount.setText("");
            activity.etPassword.setText("");
        }
    }
}
