package cn.com.zenvifen.hyne.adapter;

/**
 * Click callbacks used by PhotoGridAdapter: a refresh request, or an item click with its position.
 */
public interface OnItemActionListener{
    public void onRefresh();
    public void onItemClick(int position);
}
