/*
 * Finishes the photo view screen when the back control is clicked, returning to the previous
 * screen.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class PhotoViewBackClickListener implements View.OnClickListener {
    private final PhotoViewActivity activity;

    PhotoViewBackClickListener(PhotoViewActivity activity) {
        this.activity = activity;
    }

    // 返回
    @Override
    public void onClick(View v) {

        activity.finish();

    }
}
