/*
 * Delivers a CarLocationList to CarDetailActivity. Both outcomes hide the loading indicator first.
 * Only a result replaces the cars list and calls onLoadFinished, so an error leaves the previous
 * cars in place.
 */
package cn.com.zenvifen.hyne.activity;

import cn.com.zenvifen.hyne.model.CarLocationList;
import cn.com.zenvifen.hyne.presenter.AllCarListView;

class CarDetailListCallback implements AllCarListView {
    final CarDetailActivity activity;

    CarDetailListCallback(CarDetailActivity carDetailActivity) {
        this.activity = carDetailActivity;
    }

    @Override
    public void showError(String error) {
        this.activity.hideLoading();
    }

    @Override
    public void showResult(CarLocationList carLocationList) {
        this.activity.hideLoading();
        this.activity.cars.clear();
        this.activity.cars.addAll(carLocationList.list);
        this.activity.onLoadFinished();
    }
}
