/*
 * Saves the viewed photo in the background. It loads the bitmap from imageSource, uses the bundled
 * default picture when that gives null, and passes the result to saveBitmap.
 */
package cn.com.zenvifen.hyne.activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import cn.com.zenvifen.hyne.R;

class PhotoSaveTask extends AsyncTask<Integer, Integer, Integer> {
    private final PhotoViewActivity activity;

    PhotoSaveTask(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Integer doInBackground(Integer... params) {

        Bitmap bgBitmap = activity.loadBitmap(activity.imageSource);
        if (bgBitmap == null){
            // Fall back to the default image when the source cannot be loaded
            bgBitmap = PhotoViewActivity.drawableToBitmap(activity.getResources().getDrawable(R.drawable.user_photo_bg));
            activity.saveBitmap(bgBitmap);
        } else {
            activity.saveBitmap(bgBitmap);
        }

        // The Integer result is always null, and this class defines no onPostExecute, so the
        // activity hears nothing when the save ends.
        return null;
    }
}
