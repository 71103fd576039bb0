/*
 * Replaces the contents of carList with the returned alarm list and then calls onDataLoaded.
 * carList is cleared first, so repeated loads never duplicate rows. A failure only hides the
 * loading dialog and toasts the error.
 */
package cn.com.zenvifen.hyne.activity;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.AlarmList;
import cn.com.zenvifen.hyne.presenter.CarModelView;

 class FollowListHandler implements CarModelView {    // 关注车辆记录处理
   final FollowActivity activity;

     FollowListHandler(FollowActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onResult(AlarmList alarmList) {
         activity.hideLoading();
         activity.carList.clear();
         activity.carList.addAll(alarmList.list);

         activity.onDataLoaded();
     }

     @Override
     public void onFault(String error) {
         activity.hideLoading();
         DtLog.showLongToast(activity, error);
     }
 }
