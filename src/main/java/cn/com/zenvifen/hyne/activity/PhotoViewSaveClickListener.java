/*
 * Starts the background save of the photo and closes the save dialog.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

import cn.com.zenvifen.common.DtLog;

class PhotoViewSaveClickListener implements View.OnClickListener {

    private final PhotoViewActivity activity;

    PhotoViewSaveClickListener(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        new PhotoSaveTask(activity).execute();

        // The success toast shows as soon as the task starts, before saving finishes or any
        // failure is known.
        DtLog.showShortToast(activity, "图片保存成功");
        activity.saveDialog.dismiss();

    }
}
