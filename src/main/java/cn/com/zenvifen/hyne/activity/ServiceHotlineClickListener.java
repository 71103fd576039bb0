/*
 * On the login screen, offers to call the official service hotline; DialHotlineConfirmListener
 * places the call.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

import cn.com.zenvifen.hyne.R;

class ServiceHotlineClickListener implements View.OnClickListener {
    final LoginActivity activity;

    ServiceHotlineClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Without serviceInfo the tap does nothing, so the dialog never appears without a number
        // to show.
        if (null != activity.serviceInfo) {
            // The cancel button has no listener of its own. setCanceledOnTouchOutside(false) stops
            // taps outside the dialog from closing it.
            new android.support.v7.app.AlertDialog.Builder(activity)
                    .setTitle(R.string.dialog_title_default)
                    .setTitle(R.string.dialog_title_default)
                    .setMessage("官方客服热线" + activity.serviceInfo.servicePhoneNum)
                    .setPositiveButton("拨打", new DialHotlineConfirmListener(this))
                    .setNegativeButton("取消", null)
                    .show()
                    .setCanceledOnTouchOutside(false);
        }
    }
}
