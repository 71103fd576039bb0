/*
 * Negative-button handler for the call prompt that CallServiceClickListener builds; it only closes
 * the dialog and dials nothing.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.DialogInterface;

class CallServiceCancelListener implements DialogInterface.OnClickListener {
    final CallServiceClickListener dialog;

    CallServiceCancelListener(CallServiceClickListener dialog) {
        this.dialog = dialog;
    }

    /**
     * Dismisses the dialog that the framework passes in.
     */
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
