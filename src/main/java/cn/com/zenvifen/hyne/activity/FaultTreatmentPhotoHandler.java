/*
 * Handles add and delete actions from the proof-photo adapter, both working on photoPaths.
 */
package cn.com.zenvifen.hyne.activity;

import cn.com.zenvifen.hyne.adapter.OnItemActionListener;

/**
 * 添加照片相关处理
 */
class FaultTreatmentPhotoHandler  implements OnItemActionListener {

    final FaultTreatmentActivity activity;

    FaultTreatmentPhotoHandler(FaultTreatmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddPhoto() {
        // The dialog opens only while photoPaths holds at most 5 entries; at 6, add does nothing.
        if (activity.photoPaths.size() <= 5) {
            activity.showPhotoDialog();
        }
    }

    /* 删除一张图片 */
    @Override
    public void onDeletePhoto(int pos) {
        // Removes the entry one past the tapped position, e.g. pos 0 removes index 1, then
        // redraws.
        activity.photoPaths.remove(pos+1);
        activity.proofAdapter.notifyDataSetChanged();
    }
}
