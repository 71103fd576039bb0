/*
 * Contract that CarSearchListener calls for BindPresenter: CarInfoList on success, text otherwise.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.CarInfoList;

/**
 * Receives the car info search result, or error text on failure.
 */
public interface CarSearchView {
    void showResult(CarInfoList result);

    void showError(String msg);
}
