package cn.com.zenvifen.hyne.fragment;

import android.content.DialogInterface;

import cn.com.zenvifen.hyne.activity.WebViewActivity;

class SettingsDownloadListener implements DialogInterface.OnClickListener {
    final SettingsFragment fragment;
    final String url;

    SettingsDownloadListener(SettingsFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WebViewActivity.start(fragment.getActivity(), url, "版本更新");
    }
}
