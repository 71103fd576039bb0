/*
 * Handles the first page of the failure list. A result replaces dataList, shows either the list or
 * a placeholder depending on whether rows came back, and hands the list to the adapter. Success
 * and failure both hide the loading indicator and end the layout's loading state.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

import cn.com.zenvifen.hyne.model.FailureQuery;
import cn.com.zenvifen.hyne.presenter.FaultBillListView;
import cn.com.zenvifen.hyne.ui.PagingRefreshLayout;

/**
 * 我的故障列表首次加载的回调接口
 */
class MyFailureLoadCallback implements FaultBillListView {
    final MyFailureActivity activity;
    final PagingRefreshLayout layout;

    MyFailureLoadCallback(MyFailureActivity activity, PagingRefreshLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onResult(FailureQuery model) {
        activity.hideLoading();
        // dataList is cleared first, so a reload replaces the rows instead of appending to them.
        activity.dataList.clear();
        if (model.carList.size() == 0) {
            activity.vLine.setVisibility(View.GONE);
            activity.refresh.setVisibility(View.GONE);
            activity.tvPlaceHolder.setVisibility(View.VISIBLE);
        } else {
            activity.vLine.setVisibility(View.VISIBLE);
            activity.refresh.setVisibility(View.VISIBLE);
            activity.tvPlaceHolder.setVisibility(View.GONE);
            // The hint changes only when exactly 15 rows come back; 14 rows leave it as it was.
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
        // No error message is shown to the user here, unlike in the load-more callback.
        activity.hideLoading();
        layout.finishLoading();
    }
}
