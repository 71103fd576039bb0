/*
 * Click handler for the add cell of PhotoGridAdapter. It forwards the tap as onAddPhoto.
 */
package cn.com.zenvifen.hyne.adapter;

import android.view.View;

/**
 * A click asks the owner's listener to refresh. When no listener is set, the click does nothing.
 */
class AddPhotoClickListener implements View.OnClickListener {

    final PhotoGridAdapter owner;

    AddPhotoClickListener(PhotoGridAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so whichever listener the adapter holds then is the
        // one called.
        if(owner.listener != null){
            owner.listener.onAddPhoto();
        }
    }

}
