/*
 * Delivers the full car list to CarOnlineActivity. A result replaces allCars and calls
 * onLoadFinished. An error is only logged, which leaves allCars unchanged and does not touch the
 * loading state.
 */
package cn.com.zenvifen.hyne.activity;

import android.util.Log;

import cn.com.zenvifen.hyne.model.CarLocationList;
import cn.com.zenvifen.hyne.presenter.AllCarListView;

class CarOnlineAllCarCallback implements AllCarListView {
    final CarOnlineActivity activity;

    CarOnlineAllCarCallback(CarOnlineActivity carOnlineActivity) {
        this.activity = carOnlineActivity;
    }

    @Override
    public void showError(String error) {
        Log.e("mAllCarPresent:ABE", error);
    }

    @Override
    public void showResult(CarLocationList carLocationList) {
        this.activity.allCars.clear();
        this.activity.allCars.addAll(carLocationList.list);
        this.activity.onLoadFinished();
    }
}
