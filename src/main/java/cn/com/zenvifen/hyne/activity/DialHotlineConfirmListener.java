/*
 * Positive-button handler for the hotline dialog from ServiceHotlineClickListener; it starts an
 * ACTION_CALL to the service number held by the login screen.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class DialHotlineConfirmListener implements DialogInterface.OnClickListener {

    final ServiceHotlineClickListener owner;


    DialHotlineConfirmListener(ServiceHotlineClickListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        //用intent启动拨打电话
        Uri uri = Uri.parse("tel:" + this.owner.activity.serviceInfo.servicePhoneNum);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(uri);
        this.owner.activity.startActivity(intent);
    }
}
