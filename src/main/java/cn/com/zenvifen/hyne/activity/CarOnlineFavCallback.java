/*
 * Delivers a CarInfoList to CarOnlineActivity's onlineCars. Both paths hide the loading indicator
 * first. A result then replaces onlineCars and calls onLoadFinished. An error is logged and
 * changes nothing else, so the old entries stay.
 */
package cn.com.zenvifen.hyne.activity;

import android.util.Log;

import cn.com.zenvifen.hyne.model.CarInfoList;
import cn.com.zenvifen.hyne.presenter.CarSearchView;

class CarOnlineFavCallback implements CarSearchView {
    final CarOnlineActivity activity;

    CarOnlineFavCallback(CarOnlineActivity carOnlineActivity) {
        this.activity = carOnlineActivity;
    }

    @Override
    public void showError(String error) {
        this.activity.hideLoading();
        Log.e("FavCarListPresent:ABE", error);
    }

    @Override
    public void showResult(CarInfoList carInfoList) {
        this.activity.hideLoading();
        this.activity.onlineCars.clear();
        this.activity.onlineCars.addAll(carInfoList.list);
        this.activity.onLoadFinished();
    }
}
