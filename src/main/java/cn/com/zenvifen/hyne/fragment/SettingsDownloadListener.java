/*
 * Dialog button handler that opens the URL captured at construction: onClick parses it into a Uri
 * and starts an ACTION_VIEW intent through the owning fragment.
 */
package cn.com.zenvifen.hyne.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class SettingsDownloadListener implements DialogInterface.OnClickListener {
    final SettingsFragment fragment;
    final String url;

    SettingsDownloadListener(SettingsFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
