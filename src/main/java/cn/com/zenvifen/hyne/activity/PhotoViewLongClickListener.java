/*
 * Opens the save dialog when the photo is pressed and held.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class PhotoViewLongClickListener implements View.OnLongClickListener {
    private final PhotoViewActivity activity;

    PhotoViewLongClickListener(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {

        activity.showSaveDialog();

        // Returning false marks the long press as unhandled, so a click may also fire when the
        // finger lifts.
        return false;
    }
}
