/*
 * Delivers a CarInfoList to CarServiceActivity. Both paths hide the loading indicator. Only a
 * result replaces serviceItems and calls onDataLoaded, so an error leaves serviceItems as it was.
 */
package cn.com.zenvifen.hyne.activity;

import cn.com.zenvifen.hyne.model.CarInfoList;
import cn.com.zenvifen.hyne.presenter.CarSearchView;

class CarServiceFavCallback implements CarSearchView {
    final CarServiceActivity activity;

    CarServiceFavCallback(CarServiceActivity carServiceActivity) {
        this.activity = carServiceActivity;
    }

    @Override
    public void showError(String error) {
        this.activity.hideLoading();
    }

    @Override
    public void showResult(CarInfoList carInfoList) {
        this.activity.hideLoading();
        this.activity.serviceItems.clear();
        this.activity.serviceItems.addAll(carInfoList.list);
        this.activity.onDataLoaded();
    }
}
