/*
 * Starts the gallery photo picker with the camera option hidden and request code 3, then closes
 * the photo dialog.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

import me.iwf.photopicker.utils.PhotoPickerIntent;

/**
 * 从相册选择
 */
class PickPhotoClickListener implements View.OnClickListener {
    final FaultTreatmentActivity activity;

    PickPhotoClickListener(FaultTreatmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PhotoPickerIntent photoPickerIntent = new PhotoPickerIntent(activity);
        // The limit is 6 minus the current number of paths, e.g. 2 paths lets the picker choose 4.
        photoPickerIntent.setPhotoCount(5 - activity.photoPaths.size() + 1); // 这里设置可选最大图片张数
        photoPickerIntent.setShowCamera(false); // 这里设置图片是否可拍照
        activity.startActivityForResult(photoPickerIntent, 3);
        activity.photoDialog.dismiss();
    }
}
