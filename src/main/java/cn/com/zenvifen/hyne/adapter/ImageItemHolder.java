/*
 * View holder for a PhotoGridAdapter cell: the photo view, its delete button and the adapter that
 * owns it.
 */
package cn.com.zenvifen.hyne.adapter;

import android.widget.ImageButton;
import android.widget.ImageView;

class ImageItemHolder {
    ImageView image;
    ImageButton deleteButton;
    final PhotoGridAdapter owner;

    ImageItemHolder(PhotoGridAdapter owner) {
        this.owner = owner;
    }
}
