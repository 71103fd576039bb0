/*
 * Dialog button handler that places a call to the customer number held by the owning listener's
 * activity, by building a tel: URI and starting a call intent.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallPhoneListener implements DialogInterface.OnClickListener {
    final CallCustomerClickListener owner;

    CallPhoneListener(CallCustomerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
                + owner.activity.customerPhone));
        owner.activity.startActivity(callIntent);
    }
}
