/*
 * Closes the activity's photo dialog on click; photoDialog must already be set by then, or dismiss
 * throws.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {  // 取消弹窗

    final FaultTreatmentActivity activity;

    DismissPopupClickListener(FaultTreatmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.photoDialog.dismiss();
    }
}
