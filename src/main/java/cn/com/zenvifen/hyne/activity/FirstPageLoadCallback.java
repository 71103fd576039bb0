/*
 * Handles the first page of a fault record search. It replaces the activity's record list, shows
 * either the list or a placeholder, passes the records to the adapter and starts address lookup
 * from index 0. Success and failure both clear the activity's stopped flag and end the refresh
 * layout's loading state.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.FailureQuery;
import cn.com.zenvifen.hyne.presenter.FaultBillListView;
import cn.com.zenvifen.hyne.ui.PagingRefreshLayout;

class FirstPageLoadCallback implements FaultBillListView {
    final BreakdownSearchActivity searchActivity;
    final PagingRefreshLayout refreshLayout;

    FirstPageLoadCallback(BreakdownSearchActivity activity, PagingRefreshLayout layout) {
        this.searchActivity = activity;
        this.refreshLayout = layout;
    }

    @Override
    public void onResult(FailureQuery result) {
        searchActivity.hideLoading();
        searchActivity.stopped = false;
        // Clearing before adding makes each new search replace the earlier results rather than
        // extend them; an empty result leaves the list empty.
        searchActivity.records.clear();

        if (result.carList.size() == 0) {
            searchActivity.vLine.setVisibility(View.GONE);
            searchActivity.refresh.setVisibility(View.GONE);
            searchActivity.tvPlaceHolder.setVisibility(View.VISIBLE);
        } else {
            searchActivity.vLine.setVisibility(View.VISIBLE);
            searchActivity.refresh.setVisibility(View.VISIBLE);
            searchActivity.tvPlaceHolder.setVisibility(View.GONE);

            //如果首页加载到15条数据,默认还有下一页
            if (result.carList.size() == 15) {
                searchActivity.refresh.setNormalHint("上拉加载更多数据");
            }

            searchActivity.records.addAll(result.carList);
        }
        searchActivity.adapter.setCars(searchActivity.records);
        searchActivity.adapter.notifyDataSetChanged();

        if (result.carList.size() > 0) {
            // Resetting counter to 0 restarts address lookup at the first record. Each lookup
            // result then advances counter and starts the next thread.
            searchActivity.counter = 0;
            new ReverseGeocodeThread(searchActivity, searchActivity.counter).start();
        }

        refreshLayout.finishLoading();
    }

    @Override
    public void onFault(String message) {
        searchActivity.hideLoading();
        searchActivity.stopped = false;
        DtLog.showLongToast(searchActivity, message);

        refreshLayout.finishLoading();
    }
}
