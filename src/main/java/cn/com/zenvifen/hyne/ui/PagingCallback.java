/*
 * Receives PagingRefreshLayout's pull-to-refresh and load-more events.
 */
package cn.com.zenvifen.hyne.ui;

public interface PagingCallback {
    /**
     * 刷新回调
     */
    void onRefresh(PagingRefreshLayout view);

    /**
     * 加载更多数据
     */
    void onLoadMore(PagingRefreshLayout view);
}
