package cn.com.zenvifen.hyne.activity;

import android.util.Log;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.OrgList;
import cn.com.zenvifen.hyne.presenter.AccountInfoView;

class CarSelectionGroupCallback implements AccountInfoView {
    final CarSelectionActivity activity;

    CarSelectionGroupCallback(CarSelectionActivity carSelectionActivity) {
        this.activity = carSelectionActivity;
    }

    @Override
    public void showError(String error) {
        // An error hides the loading and shows the message. carGroups stays as it was and
        // onLoadFinished is not called.
        Log.e("failure", "AAAAAAA");
        this.activity.hideLoading();
        DtLog.showLongToast(this.activity, error);
    }

    @Override
    public void showResult(OrgList orgList) {
        // Contents are replaced in place, keeping the list instance.
        this.activity.carGroups.clear();
        this.activity.carGroups.addAll(orgList.list);
        this.activity.onLoadFinished();
    }
}
