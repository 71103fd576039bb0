/*
 * Dismisses the save dialog without saving; saveDialog must already have been created by the
 * activity.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class PhotoViewDialogDismissListener implements View.OnClickListener {

    private final PhotoViewActivity activity;

    PhotoViewDialogDismissListener(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.saveDialog.dismiss();

    }
}
