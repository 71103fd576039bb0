/*
 * Sends the favourite flag for activity.carId through detailPresenter.setFavCar, together with the
 * secret id and user id from MainApplication settings.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

import cn.com.zenvifen.hyne.MainApplication;

class ExecuteToggleClickListener implements View.OnClickListener {
    final BreakdownDetailActivity activity;

    ExecuteToggleClickListener(BreakdownDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When activity.followed is true the flag sent is "1", otherwise "0". Both branches show
        // the loading indicator first, and followed itself is not changed here.
        if (activity.followed) {
            activity.showLoading();
            activity.detailPresenter.setFavCar(MainApplication.getSettings().getSecretId(), activity.carId, String.valueOf(MainApplication.getSettings().getUserId()), "1");
        } else {
            activity.showLoading();
            activity.detailPresenter.setFavCar(MainApplication.getSettings().getSecretId(), activity.carId, String.valueOf(MainApplication.getSettings().getUserId()), "0");
        }
    }
}
