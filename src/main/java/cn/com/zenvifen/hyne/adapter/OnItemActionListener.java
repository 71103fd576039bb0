package cn.com.zenvifen.hyne.adapter;

/**
 * Click callbacks used by PhotoGridAdapter: the add cell was tapped, or the delete button of the photo at a position.
 */
public interface OnItemActionListener{
    public void onAddPhoto();
    public void onDeletePhoto(int position);
}
