/*
 * Handles the version reply requested by SettingsVersionClickListener, and on both outcomes hides
 * that listener's progress dialog before any other step.
 */
package cn.com.zenvifen.hyne.fragment;

import android.app.AlertDialog;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.AppVersion;
import cn.com.zenvifen.hyne.presenter.UserInfoView;

/**
 * A newer version code offers its download page; otherwise the app is up to date.
 */
class SettingsVersionCallback implements UserInfoView {
    final SettingsFragment fragment;

    SettingsVersionCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(AppVersion version) {
        fragment.hideProgressDialog();
        // The reply can land after the fragment has left its activity, and without one there is no
        // context for a dialog or toast.
        if (fragment.getActivity() == null) return;
        // Compares integer codes, not names: server 12 against installed 11 offers the download
        // dialog, while 11 against 11 shows the up-to-date toast.
        if (version.versionCode > fragment.currentVersionCode()) {
            new AlertDialog.Builder(fragment.getActivity())
                    .setTitle("发现新版本" + version.latestVersion)
                    .setMessage(version.description)
                    .setPositiveButton("下载", new SettingsDownloadListener(fragment, version.url))
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            DtLog.showLongToast(fragment.getActivity(), "已是最新版本");
        }
    }

    @Override
    public void onFault(String message) {
        fragment.hideProgressDialog();
        if (fragment.getActivity() != null) DtLog.showLongToast(fragment.getActivity(), message);
    }
}
