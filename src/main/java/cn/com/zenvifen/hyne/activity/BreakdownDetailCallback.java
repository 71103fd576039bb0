/*
 * Handles the reply to a breakdown detail request. Success hides the loading indicator and sets
 * readStatus to 1, ignoring the returned model. Failure hides it and shows the message in a long
 * toast.
 */
package cn.com.zenvifen.hyne.activity;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.presenter.UpdateView;

class BreakdownDetailCallback implements UpdateView {
    private final BreakdownDetailActivity activity;

    BreakdownDetailCallback(BreakdownDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showResult(BaseModel model) {
        activity.hideLoading();
        activity.readStatus = 1;
    }

    @Override
    public void showError(String msg) {
        activity.hideLoading();
        DtLog.showLongToast(activity, msg);
    }
}
