/*
 * Asks before calling the customer. The dialog message shows activity.customerPhone and
 * customerName, read at click time. CallPhoneListener is on the positive button and
 * DismissDialogListener on the negative; both are built with this listener instance.
 */
package cn.com.zenvifen.hyne.activity;

import android.app.AlertDialog;
import android.view.View;

import cn.com.zenvifen.hyne.R;

class CallCustomerClickListener implements View.OnClickListener {
    final BreakdownDetailActivity activity;

    CallCustomerClickListener(BreakdownDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getResources().getString(R.string.contact_customer))
                .setMessage("是否拨打客户联系电话" + activity.customerPhone + "(" + activity.customerName + ")")
                .setPositiveButton("拨打", new CallPhoneListener(this))
                .setNegativeButton("取消", new DismissDialogListener(this))
                .show();
    }
}
