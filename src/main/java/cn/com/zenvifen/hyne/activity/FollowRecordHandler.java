/*
 * Replaces followRecords with the car locations a request returns, then calls onDataLoaded. The
 * list is cleared first, so only the latest result remains and repeated calls never duplicate
 * entries.
 */
package cn.com.zenvifen.hyne.activity;

import cn.com.zenvifen.hyne.model.CarLocationList;
import cn.com.zenvifen.hyne.presenter.AllCarListView;

/**
 * 关注记录处理
 */
 class FollowRecordHandler implements AllCarListView {
    final FollowActivity activity;

    FollowRecordHandler(FollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showResult(CarLocationList carLocationList) {
        activity.followRecords.clear();
        activity.followRecords.addAll(carLocationList.list);

        activity.onDataLoaded();
    }

    @Override
    public void showError(String error) {

    }
}
