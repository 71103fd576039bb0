/*
 * Handles the reply to a feedback submission. Success dismisses the loading dialog, thanks the
 * user and closes the feedback screen. Failure dismisses the dialog, logs the error under
 * FeedBackActivity.TAG and toasts it, leaving the screen open with its input.
 */
package cn.com.zenvifen.hyne.activity;

import android.util.Log;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.presenter.OrderView;

 class FeedBackCarSubmitHandler implements OrderView {  // 提交反馈信息
     final FeedBackActivity activity;

     FeedBackCarSubmitHandler(FeedBackActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onResult(BaseModel baseModel) {
         activity.hideLoading();
         DtLog.showLongToast(activity, "意见反馈成功，感谢您的反馈");
         activity.finish();
     }

     @Override
     public void onFault(String error) {
         activity.hideLoading();
         Log.e(FeedBackActivity.TAG, error);
         DtLog.showLongToast(activity, error);
     }
 }
