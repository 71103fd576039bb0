package cn.com.zenvifen.hyne.activity;

import android.util.Log;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.CarLocationList;
import cn.com.zenvifen.hyne.presenter.AllCarListView;

class CarSelectionListCallback implements AllCarListView {
    final CarSelectionActivity activity;

    CarSelectionListCallback(CarSelectionActivity carSelectionActivity) {
        this.activity = carSelectionActivity;
    }

    @Override
    public void showError(String error) {
        // An error hides the loading and shows the message. cars stays as it was and
        // onLoadFinished is not called.
        Log.e("failure", "AAAAAAA");
        this.activity.hideLoading();
        DtLog.showLongToast(this.activity, error);
    }

    @Override
    public void showResult(CarLocationList carLocationList) {
        // Contents are replaced in place, keeping the list instance.
        this.activity.cars.clear();
        this.activity.cars.addAll(carLocationList.list);
        this.activity.onLoadFinished();
    }
}
