package cn.com.zenvifen.hyne.activity;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.presenter.HandleOpinionView;

/**
 * 提交处理意见的回调: closes the form once the opinion is saved.
 */
class FaultTreatmentSubmitCallback implements HandleOpinionView {
    final FaultTreatmentActivity activity;

    FaultTreatmentSubmitCallback(FaultTreatmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showResult(BaseModel result) {
        activity.hideLoading();
        DtLog.showLongToast(activity, "提交成功");
        activity.finish();
    }

    @Override
    public void showError(String msg) {
        activity.hideLoading();
        DtLog.showLongToast(activity, msg);
    }
}
