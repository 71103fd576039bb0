package cn.com.zenvifen.hyne.activity;

import android.util.Log;

import cn.com.zenvifen.hyne.model.OrgList;
import cn.com.zenvifen.hyne.presenter.AccountInfoView;

class CarSelectionGroupCallback implements AccountInfoView {
    final CarSelectionActivity activity;

    CarSelectionGroupCallback(CarSelectionActivity carSelectionActivity) {
        this.activity = carSelectionActivity;
    }

    @Override
    public void showError(String str) {
        // An error only logs a fixed message. carGroups stays as it was and onLoadFinished is not
        // called.
        Log.e("failure", "AAAAAAA");
    }

    @Override
    public void showResult(OrgList orgList) {
        // Contents are replaced in place, keeping the list instance.
        this.activity.carGroups.clear();
        this.activity.carGroups.addAll(orgList.list);
        this.activity.onLoadFinished();
    }
}
