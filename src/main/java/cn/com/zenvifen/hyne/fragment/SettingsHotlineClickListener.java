/*
 * Hotline row handler that reads the service number at tap time rather than when it is built, and
 * asks for confirmation first. The dial button passes that same number to
 * SettingsDialHotlineListener, while cancel has a null listener, so the dialog simply closes.
 */
package cn.com.zenvifen.hyne.fragment;

import android.app.AlertDialog;
import android.view.View;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;

/**
 * Asks before dialling the service hotline stored at login.
 */
class SettingsHotlineClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    SettingsHotlineClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String phone = MainApplication.getSettings().getServicePhoneNum();
        new AlertDialog.Builder(fragment.getActivity())
                .setTitle(R.string.dialog_title_default)
                .setMessage("官方客服热线" + phone)
                .setPositiveButton("拨打", new SettingsDialHotlineListener(fragment, phone))
                .setNegativeButton("取消", null)
                .show();
    }
}
