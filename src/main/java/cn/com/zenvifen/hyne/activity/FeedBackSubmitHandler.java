/*
 * Handles the reply to submitting feedback. Either way the loading dialog is dismissed first.
 * Success then shows a thank-you toast and finishes the activity. Failure logs the message under
 * the activity's TAG and toasts the same text, keeping the screen open.
 */
package cn.com.zenvifen.hyne.activity;

import android.util.Log;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.presenter.OrderView;

 class FeedBackSubmitHandler implements OrderView {  // 提交反馈信息
     final FeedBackActivity activity;

     FeedBackSubmitHandler(FeedBackActivity activity) {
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
