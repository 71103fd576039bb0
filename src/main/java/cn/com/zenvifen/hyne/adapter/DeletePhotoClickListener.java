/*
 * Click handler for a photo's delete button in PhotoGridAdapter. It reports the grid position, not
 * the paths index, to onDeletePhoto, so grid position p means paths[p + 1].
 */
package cn.com.zenvifen.hyne.adapter;

import android.view.View;

/**
 * The position is fixed when the listener is made. owner.listener must be non-null at click time.
 */
class DeletePhotoClickListener implements View.OnClickListener {

    final PhotoGridAdapter owner;
    final int position;

    DeletePhotoClickListener(PhotoGridAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onDeletePhoto(position);
    }
}
