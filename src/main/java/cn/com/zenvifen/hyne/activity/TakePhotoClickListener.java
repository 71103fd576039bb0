/*
 * Click handler for the take-photo option in the fault treatment dialog. It calls takePhoto on the
 * activity, then closes photoDialog.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

/**
 * 点击拍照监听
 */
 class TakePhotoClickListener implements View.OnClickListener {     // 拍照监听
    final FaultTreatmentActivity activity;

    TakePhotoClickListener(FaultTreatmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The photo capture is started before the dialog is dismissed.
        activity.takePhoto();
        activity.photoDialog.dismiss();
    }
}
