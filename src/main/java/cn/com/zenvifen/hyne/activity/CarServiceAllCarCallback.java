/*
 * Delivers the full car list to CarServiceActivity. A result replaces allCars and calls
 * onDataLoaded. An error does nothing, so allCars keeps its old entries.
 */
package cn.com.zenvifen.hyne.activity;

import cn.com.zenvifen.hyne.model.CarLocationList;
import cn.com.zenvifen.hyne.presenter.AllCarListView;

class CarServiceAllCarCallback implements AllCarListView {
    final CarServiceActivity activity;

    CarServiceAllCarCallback(CarServiceActivity carServiceActivity) {
        this.activity = carServiceActivity;
    }

    @Override
    public void showError(String error) {
    }

    @Override
    public void showResult(CarLocationList carLocationList) {
        this.activity.allCars.clear();
        this.activity.allCars.addAll(carLocationList.list);
        this.activity.onDataLoaded();
    }
}
