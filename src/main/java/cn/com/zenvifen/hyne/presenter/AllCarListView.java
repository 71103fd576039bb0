/*
 * Contract that AllCarListListener calls into: showResult with the list on success, showError
 * otherwise.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.CarLocationList;

/**
 * Receives the car list as CarLocationList, or error text.
 */
public interface AllCarListView {
    void showResult(CarLocationList result);

    void showError(String msg);
}
