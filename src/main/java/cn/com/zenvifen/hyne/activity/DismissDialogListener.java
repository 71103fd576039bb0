/*
 * Dialog button handler that only closes the dialog it was pressed in; the stored owner is never
 * read by the click.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final CallCustomerClickListener owner;

    DismissDialogListener(CallCustomerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
