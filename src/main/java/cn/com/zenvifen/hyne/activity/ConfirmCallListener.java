package cn.com.zenvifen.hyne.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class ConfirmCallListener implements DialogInterface.OnClickListener {
    final CallServiceClickListener owner;

    ConfirmCallListener(CallServiceClickListener owner) {
        this.owner = owner;
    }

    /**
     * driverPhone is read when the button is pressed. ACTION_CALL dials directly and needs the
     * CALL_PHONE permission.
     */
    public void onClick(DialogInterface dialog, int which) {
        // 拨打电话地址
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
                + this.owner.activity.driverPhone));
        this.owner.activity.startActivity(intent);
    }
}
