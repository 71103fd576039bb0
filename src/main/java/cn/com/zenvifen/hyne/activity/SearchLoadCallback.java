/*
 * Handles the first result page of a failure-bill search. It replaces dataList with the returned
 * rows, shows either the list or a placeholder, and refreshes the adapter; on error it shows the
 * message as a toast. Both paths hide the loading indicator and end the layout's loading state.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.FailureQuery;
import cn.com.zenvifen.hyne.presenter.FaultBillListView;
import cn.com.zenvifen.hyne.ui.PagingRefreshLayout;

/**
 * 搜索工单接口回调
 */
class SearchLoadCallback implements FaultBillListView {
    final MyFailureSearchActivity activity;
    final PagingRefreshLayout layout;

    SearchLoadCallback(MyFailureSearchActivity activity, PagingRefreshLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onResult(FailureQuery model) {
        activity.hideLoading();
        // Clearing first makes each new search replace the earlier results rather than add to
        // them.
        activity.dataList.clear();
        if (model.carList.size() == 0) {
            activity.vLine.setVisibility(View.GONE);
            activity.refresh.setVisibility(View.GONE);
            activity.tvPlaceHolder.setVisibility(View.VISIBLE);
        } else {
            activity.vLine.setVisibility(View.VISIBLE);
            activity.refresh.setVisibility(View.VISIBLE);
            activity.tvPlaceHolder.setVisibility(View.GONE);
            // The "load more" hint is set only for exactly 15 rows; with 14 rows it keeps its
            // earlier text.
            if (model.carList.size() == 15) {
                activity.refresh.setNormalHint("上拉加载更多数据");
            }
            activity.dataList.addAll(model.carList);
        }

        activity.adapter.setItems(activity.dataList);
        activity.adapter.notifyDataSetChanged();
        layout.finishLoading();
    }

    @Override
    public void onFault(String error) {
        activity.hideLoading();
        layout.finishLoading();
        DtLog.showLongToast(activity, error);
    }
}
