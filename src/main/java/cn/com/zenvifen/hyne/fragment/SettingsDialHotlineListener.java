/*
 * Dialog button handler that calls the number captured at construction: onClick prefixes it with
 * tel: and starts an ACTION_CALL intent from the owning fragment.
 */
package cn.com.zenvifen.hyne.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class SettingsDialHotlineListener implements DialogInterface.OnClickListener {
    final SettingsFragment fragment;
    final String phone;

    SettingsDialHotlineListener(SettingsFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }
}
