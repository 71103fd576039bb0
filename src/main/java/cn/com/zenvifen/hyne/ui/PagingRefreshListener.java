/*
 * Passes SwipeRefreshLayout's pull-down refresh to the layout's notifyRefresh, which skips the
 * call when no callback is set.
 */
package cn.com.zenvifen.hyne.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class PagingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final PagingRefreshLayout layout;

    PagingRefreshListener(PagingRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        layout.notifyRefresh();
    }
}
