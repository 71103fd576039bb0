/*
 * Handles further pages of search results. A non-empty page is appended to dataList and pushed to
 * the adapter; an empty page clears hasMore and hides the footer. The loading states end on both
 * success and error.
 */
package cn.com.zenvifen.hyne.activity;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.FailureQuery;
import cn.com.zenvifen.hyne.presenter.FaultBillListView;
import cn.com.zenvifen.hyne.ui.PagingRefreshLayout;

/**
 * 搜索工单，加载更多数据后的回调接口
 */
class SearchMoreCallback implements FaultBillListView {
    final MyFailureSearchActivity activity;
    final PagingRefreshLayout layout;

    SearchMoreCallback(MyFailureSearchActivity activity, PagingRefreshLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onResult(FailureQuery model) {
        activity.hideLoading();
        // An empty page signals the end, and the rows already loaded stay.
        if (model.carList.size() == 0) {
            activity.hasMore = false;
            activity.refresh.hideFooter();
        } else {
            activity.dataList.addAll(model.carList);
            activity.adapter.setItems(activity.dataList);
            activity.adapter.notifyDataSetChanged();
        }
        layout.finishLoading();
    }

    @Override
    public void onFault(String error) {
        activity.hideLoading();
        layout.finishLoading();
        // The request's error text is shown as a long toast.
        DtLog.showLongToast(activity, error);
    }
}
