/*
 * Logout button handler: shows the progress dialog, then sends the unbind request through
 * DetailRequester with a SettingsLogoutCallback, which hides the dialog whichever way the request
 * ends.
 */
package cn.com.zenvifen.hyne.fragment;

import android.view.View;

import cn.com.zenvifen.hyne.AppSettings;
import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.presenter.DetailRequester;

/**
 * Unbinds this device's push client id, a user by its user id, a car by its car id.
 */
class SettingsLogoutClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    SettingsLogoutClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppSettings settings = MainApplication.getSettings();
        fragment.showProgressDialog();
        // Login type 1 sends the user id and an empty car id; every other type sends an empty user
        // id and the car id, each turned into a string.
        if (settings.getLoginType() == 1) {
            new DetailRequester(new SettingsLogoutCallback(fragment)).fetchDetail(settings.getSecretId(), settings.getCid(), String.valueOf(settings.getUserId()), "");
        } else {
            new DetailRequester(new SettingsLogoutCallback(fragment)).fetchDetail(settings.getSecretId(), settings.getCid(), "", String.valueOf(settings.getCarId()));
        }
    }
}
