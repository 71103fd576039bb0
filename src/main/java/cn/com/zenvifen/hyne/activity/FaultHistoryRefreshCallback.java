/*
 * Replaces the fault-history list with the first page a refresh returns. historyItems is cleared
 * before the size check, so an empty result empties the adapter and hides both the list and the
 * refresh views, while a non-empty one shows them again.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.FailureRecordList;
import cn.com.zenvifen.hyne.presenter.RefundView;
import cn.com.zenvifen.hyne.ui.PagingRefreshLayout;

class FaultHistoryRefreshCallback implements RefundView {  // 故障历史刷新处理
    final FaultHistoryInformationActivity activity;
    final PagingRefreshLayout layout;

    FaultHistoryRefreshCallback(FaultHistoryInformationActivity activity, PagingRefreshLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onResult(FailureRecordList failureInfo) {
        activity.hideLoading();
        activity.historyItems.clear();
        if (failureInfo.list.size() <= 0) {
            activity.lvFaultHistory.setVisibility(View.GONE);
            activity.refresh.setVisibility(View.GONE);
        } else {
            activity.lvFaultHistory.setVisibility(View.VISIBLE);
            activity.refresh.setVisibility(View.VISIBLE);
            // Only a full page of exactly 15 rows sets the pull-up-to-load-more hint; with 14 rows
            // the hint is left as it was.
            if (failureInfo.list.size() == 15) {
                activity.refresh.setNormalHint("上拉加载更多数据");
            }
            activity.historyItems.addAll(failureInfo.list);
        }
        activity.historyAdapter.setItems(activity.historyItems);
        activity.historyAdapter.notifyDataSetChanged();
        // Runs on every result path, as it does on the error path, so the layout always leaves its
        // loading state.
        layout.finishLoading();
    }

    @Override
    public void onFault(String error) {
        activity.hideLoading();
        DtLog.showLongToast(activity, error);
        layout.finishLoading();
    }
}
