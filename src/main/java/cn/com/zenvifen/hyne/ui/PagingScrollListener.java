/*
 * Keeps the layout's atTop and atBottom flags in step with the list's scroll position, and starts
 * a load-more when scrolling comes to rest at the bottom while none is already running.
 */
package cn.com.zenvifen.hyne.ui;

import android.widget.AbsListView;

class PagingScrollListener implements AbsListView.OnScrollListener {
    final PagingRefreshLayout layout;

    PagingScrollListener(PagingRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // 在数据为0的时候会进来，所以，这里必须判断
        if (visibleItemCount > 0) {
            // 如果最后一个可见item的索引值加上1等于item的总数量，则说明已经在底部了
            layout.atBottom = (firstVisibleItem + visibleItemCount == totalItemCount);
            // The list counts as at the top only when the first row's top edge is exactly 0; a
            // partly scrolled first row turns pull-down off.
            layout.atTop = (firstVisibleItem == 0 && layout.listView.getChildAt(0).getTop() == 0);
            //只有在ListView处于顶部的时候才启用刷新控件
            layout.setEnabled(layout.atTop);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // atBottom comes from the last onScroll call; loadingMore blocks a second request until
        // finishLoading clears it.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && layout.atBottom
                && !layout.loadingMore) {
            layout.notifyLoadMore();
        }
    }
}
