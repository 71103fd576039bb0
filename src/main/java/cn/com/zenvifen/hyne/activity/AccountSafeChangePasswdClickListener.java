/*
 * Opens ChangePasswdActivity on click, using the held AccountSafeActivity both as the Intent's
 * context and as the caller of startActivity.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.view.View;

class AccountSafeChangePasswdClickListener implements View.OnClickListener {
    final AccountSafeActivity activity;

    AccountSafeChangePasswdClickListener(AccountSafeActivity accountSafeActivity) {
        this.activity = accountSafeActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, ChangePasswdActivity.class));
    }
}
