/*
 * Delivers an AlarmList of bound cars to CarSelectionActivity. A result replaces boundCars and
 * calls onLoadFinished, while a fault shows the message as a long toast.
 */
package cn.com.zenvifen.hyne.activity;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.AlarmList;
import cn.com.zenvifen.hyne.presenter.CarModelView;

class CarSelectionItemsCallback implements CarModelView {
    final CarSelectionActivity activity;

    CarSelectionItemsCallback(CarSelectionActivity carSelectionActivity) {
        this.activity = carSelectionActivity;
    }

    @Override
    public void onFault(String error) {
        // Only the failure path hides loading here, and shows the message. Success calls
        // onLoadFinished instead.
        this.activity.hideLoading();
        DtLog.showLongToast(this.activity, error);
    }

    @Override
    public void onResult(AlarmList alarmList) {
        // Clearing before addAll keeps a repeated load from duplicating entries in boundCars.
        this.activity.boundCars.clear();
        this.activity.boundCars.addAll(alarmList.list);
        this.activity.onLoadFinished();
    }
}
