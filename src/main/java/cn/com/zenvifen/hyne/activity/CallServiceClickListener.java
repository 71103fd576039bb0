/*
 * On click, asks the user in a dialog whether to phone the driver of the vehicle shown on the
 * monitor detail screen. ConfirmCallListener places the call if the user agrees, and
 * CallServiceCancelListener closes the dialog.
 */
package cn.com.zenvifen.hyne.activity;

import android.app.AlertDialog;
import android.view.View;

import cn.com.zenvifen.hyne.R;

/**
 * 监控详情页面的客户联系电话
 */
class CallServiceClickListener implements View.OnClickListener {
    final MonitorDetailActivity activity;

    CallServiceClickListener(MonitorDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // driverPhone and driverName are read at click time, so the message shows whatever the
        // activity holds at that moment.
        new AlertDialog.Builder(activity)
                .setTitle(activity.getResources().getString(
                        R.string.dialog_title_default))
                .setMessage("是否拨打客户联系电话" + activity.driverPhone + "("
                        + activity.driverName + ")")
                .setPositiveButton("拨打", new ConfirmCallListener(this))
                .setNegativeButton("取消", new CallServiceCancelListener(this)).show();
    }
}
