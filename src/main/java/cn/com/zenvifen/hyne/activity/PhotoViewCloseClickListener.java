/*
 * Finishes the photo view screen when clicked, the same action as the back listener.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class PhotoViewCloseClickListener implements View.OnClickListener {

    private final PhotoViewActivity activity;

    PhotoViewCloseClickListener(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.finish();

    }
}
