/*
 * Puts the real name of the returned user into the etAssayer field, then moves the cursor to the
 * end of that text. A failure only toasts the error. Both paths dismiss the loading dialog first.
 */
package cn.com.zenvifen.hyne.activity;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.UserInfo;
import cn.com.zenvifen.hyne.presenter.BindView;

class FaultTreatmentAssayerHandler implements BindView {  // 获取维修人员

    final FaultTreatmentActivity activity;

    FaultTreatmentAssayerHandler(FaultTreatmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(UserInfo userInfo) {
        activity.hideLoading();
        activity.etAssayer.setText(userInfo.userRealName);
        activity.etAssayer.setSelection(activity.etAssayer.getText().toString().length());
    }

    @Override
    public void onFault(String error) {
        activity.hideLoading();
        DtLog.showLongToast(activity,error);
    }
}
