package cn.com.zenvifen.hyne.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class DialHotlineConfirmListener implements DialogInterface.OnClickListener {

    final ServiceHotlineClickListener dialog;


    DialHotlineConfirmListener(ServiceHotlineClickListener dialog) {
        this.dialog = dialog;
    }

    /**
     * serviceInfo is read when the button is pressed. ACTION_CALL places the call directly and
     * needs the CALL_PHONE permission.
     */
    public void onClick(DialogInterface dialog, int which) {
        //用intent启动拨打电话
        Uri uri = Uri.parse("tel:" + this.dialog.activity.serviceInfo.servicePhoneNum);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.CALL");
        intent.setData(uri);
        this.dialog.activity.startActivity(intent);
    }
}
