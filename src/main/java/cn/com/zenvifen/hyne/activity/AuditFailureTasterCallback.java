/*
 * Handles the reply to a user-info lookup on the audit failure screen: success puts the user's
 * real name in the taster field, and failure shows the message as a long toast.
 */
package cn.com.zenvifen.hyne.activity;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.UserInfo;
import cn.com.zenvifen.hyne.presenter.BindView;

class AuditFailureTasterCallback implements BindView {
    private final AuditFailureActivity activity;

    AuditFailureTasterCallback(AuditFailureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final UserInfo userInfo) {
        activity.hideLoading();

        activity.etTaster.setText(userInfo.userRealName);
        // Moves the cursor to the end of the new text so further typing appends to the name.
        activity.etTaster.setSelection(activity.etTaster.getText().toString().length());
    }

    @Override
    public void onFault(String fault) {
        activity.hideLoading();
        DtLog.showLongToast(activity, fault);
    }
}
