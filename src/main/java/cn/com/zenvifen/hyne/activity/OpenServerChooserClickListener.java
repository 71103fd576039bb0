/*
 * Opens ChooseServerActivity for a result with request code 1. The server name now shown goes as
 * the serverName extra; getText returns a CharSequence, so the extra is stored as one.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.view.View;

class OpenServerChooserClickListener implements View.OnClickListener {

    final LoginActivity activity;

    OpenServerChooserClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ChooseServerActivity.class);
        intent.putExtra("serverName", activity.tvServerName.getText());
        activity.startActivityForResult(intent, 1);
    }
}
