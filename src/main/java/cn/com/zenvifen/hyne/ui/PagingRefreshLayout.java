/*
 * Adds load-more paging to a SwipeRefreshLayout that holds a ListView. On the first layout it
 * takes the first ListView child, appends the footer, and installs the scroll and refresh
 * listeners. The scroll listener keeps atTop and atBottom up to date, enables pull-down only at
 * the top, and calls notifyLoadMore when scrolling stops at the bottom. Both notify methods pass
 * the event to the PagingCallback, and the client ends either kind of loading with finishLoading.
 */
package cn.com.zenvifen.hyne.ui;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import cn.com.zenvifen.hyne.R;

public class PagingRefreshLayout extends SwipeRefreshLayout {

    /**
     * Package-private state shared with PagingScrollListener, which writes atTop and atBottom and
     * reads loadingMore.
     */
    boolean atTop = false;
    boolean atBottom = false;
    boolean loadingMore = false;

    String loadingHint = "正在加载数据...";
    private String normalHint = "上拉加载更多数据";

    ListView listView;
    private View footerView;
    private PagingCallback refreshListener;
    private PagingFooter footer;

    public PagingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without a parent, then added to the list as a footer once the ListView is
        // found.
        footerView = LayoutInflater.from(context).inflate(R.layout.view_pagin_footer, null, false);
        footer = new PagingFooter(this, footerView);
    }

    private void initLoadMore() {
        listView.addFooterView(footerView);
        footer.setLoadingState(false);
        listView.setOnScrollListener(new PagingScrollListener(this));
        setOnRefreshListener(new PagingRefreshListener(this));
    }

    /**
     * 触发下拉刷新
     */
    final void notifyRefresh() {
        if(refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    /**
     * 触发加载更多数据
     */
    final void notifyLoadMore() {
        // The loading state is set before the callback runs, so a callback that calls
        // finishLoading right away still ends idle.
        footer.setLoadingState(true);
        this.loadingMore = true;
        if(refreshListener != null) {
            refreshListener.onLoadMore(this);
        }
    }

    private ListView getListView() {
        if (this.getChildCount() > 0) {
            for (int i = 0; i < this.getChildCount(); i++) {
                if (this.getChildAt(i) instanceof ListView) {
                    return (ListView) this.getChildAt(i);
                }
            }
        }
        return null;
    }

    /**
     * 结束加载数据
     */
    public void finishLoading() {
        if (this.loadingMore) {
            this.loadingMore = false;
        }
        if (this.isRefreshing()) { //如果是下拉刷新，则取消下拉刷新状态
            setRefreshing(false);
        }
        footer.setLoadingState(false);
    }

    /**
     * 隐藏更多
     */
    public void hideFooter() {
        // Only the footer view itself is hidden; later setLoadingState calls change only its
        // children, so it stays hidden.
        footerView.setVisibility(GONE);
    }

    public String getLoadingHint() {
        return loadingHint;
    }

    public String getNormalHint() {
        return normalHint;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // listView is assigned once, so initLoadMore runs on the first layout only; a first layout
        // with no ListView child throws.
        if (listView == null) {
            if ( getListView() == null ) {
                throw new NullPointerException("ABRefreshLayout,不存在ListView");
            }else {
                listView = getListView();
                initLoadMore();
            }
        }
    }

    public void setLoadingHint(String loadingHint) {
        this.loadingHint = loadingHint;
    }

    public void setNormalHint(String normalHint) {
        this.normalHint = normalHint;
    }

    public void setRefreshListener(PagingCallback refreshListener) {
        this.refreshListener = refreshListener;
    }
}
