package cn.com.zenvifen.hyne.activity;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.AboutUsInfo;
import cn.com.zenvifen.hyne.presenter.ItemView;

/**
 * Receives the about-us result for AboutUsActivity.
 */
class AboutUsCallback implements ItemView {
    final AboutUsActivity activity;

    AboutUsCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showResult(AboutUsInfo result) {
        activity.hideLoading();
        // The result is stored in the activity's aboutUsInfo field, and its aboutUs value is
        // loaded as a URL.
        activity.aboutUsInfo = result;

        activity.webView.loadUrl(activity.aboutUsInfo.aboutUs);
    }

    @Override
    public void showError(String message) {
        // On error the progress bar is hidden and the message is shown as a toast.
        activity.hideLoading();
        DtLog.showLongToast(activity, message);
    }
}
