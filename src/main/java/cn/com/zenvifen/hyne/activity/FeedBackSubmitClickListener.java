/*
 * Reads the typed feedback and sends it through OrderPresent. The stored login type decides two
 * things: which result handler gets the activity, and whether a user id goes with the request.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

import cn.com.zenvifen.hyne.AppSettings;
import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.presenter.OrderPresent;

/**
 * Sends the feedback text: a user account with its user id, a car by its session alone.
 */
class FeedBackSubmitClickListener implements View.OnClickListener {
    final FeedBackActivity activity;

    FeedBackSubmitClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppSettings settings = MainApplication.getSettings();
        String content = activity.etFeedback.getText().toString();
        // Loading is shown before either request is sent, so both branches start from the same
        // screen state.
        activity.showLoading();
        // Login type 1 sends the user id as text and uses FeedBackSubmitHandler. Every other login
        // type sends empty ids and uses FeedBackCarSubmitHandler.
        if (settings.getLoginType() == 1) {
            new OrderPresent(new FeedBackSubmitHandler(activity)).sendFeedback(settings.getSecretId(), String.valueOf(settings.getUserId()), "", content);
        } else {
            new OrderPresent(new FeedBackCarSubmitHandler(activity)).sendFeedback(settings.getSecretId(), "", "", content);
        }
    }
}
