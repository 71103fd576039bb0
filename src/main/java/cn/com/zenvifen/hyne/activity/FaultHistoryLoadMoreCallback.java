/*
 * Appends the next page of fault history when a load-more request returns. An empty page sets
 * hasMore to false and hides the refresh footer. Otherwise the rows join historyItems and the
 * adapter is handed the list and redrawn. Both the result and the error path end the layout's
 * loading state so it can take the next pull.
 */
package cn.com.zenvifen.hyne.activity;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.FailureRecordList;
import cn.com.zenvifen.hyne.presenter.RefundView;
import cn.com.zenvifen.hyne.ui.PagingRefreshLayout;

class FaultHistoryLoadMoreCallback implements RefundView {       // 故障历史加载更多处理
    final FaultHistoryInformationActivity activity;
    final PagingRefreshLayout layout;

    FaultHistoryLoadMoreCallback(FaultHistoryInformationActivity activity, PagingRefreshLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onResult(FailureRecordList failureInfo) {
        activity.hideLoading();
        if (failureInfo.list.size() == 0) {
            activity.hasMore = false;
            activity.refresh.hideFooter();
        } else {
            activity.historyItems.addAll(failureInfo.list);
            activity.historyAdapter.setItems(activity.historyItems);
            activity.historyAdapter.notifyDataSetChanged();
        }
        layout.finishLoading();
    }

    @Override
    public void onFault(String error) {
        activity.hideLoading();
        DtLog.showLongToast(activity, error);
        layout.finishLoading();
    }
}
