/*
 * Version row handler: shows the progress dialog, then asks UserInfoPresent for the latest app
 * version using the stored secret id; SettingsVersionCallback hides the dialog and presents the
 * answer.
 */
package cn.com.zenvifen.hyne.fragment;

import android.view.View;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.presenter.UserInfoPresent;

class SettingsVersionClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    SettingsVersionClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showProgressDialog();
        new UserInfoPresent(new SettingsVersionCallback(fragment)).loadAppVersion(MainApplication.getSettings().getSecretId());
    }
}
