/*
 * Handles a further page of fault records. An empty page marks the list as having no more data and
 * hides the footer; otherwise the new records are appended and the adapter is refreshed. Loading
 * always ends on the refresh layout, and unlike the first-page callback the stopped flag is left
 * alone.
 */
package cn.com.zenvifen.hyne.activity;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.FailureQuery;
import cn.com.zenvifen.hyne.presenter.FaultBillListView;
import cn.com.zenvifen.hyne.ui.PagingRefreshLayout;

class NextPageLoadCallback implements FaultBillListView {
    final BreakdownSearchActivity searchActivity;
    final PagingRefreshLayout refreshLayout;

    NextPageLoadCallback(BreakdownSearchActivity activity, PagingRefreshLayout layout) {
        this.searchActivity = activity;
        this.refreshLayout = layout;
    }

    @Override
    public void onResult(FailureQuery result) {
        searchActivity.hideLoading();

        if (result.carList.size() == 0) {
            // An empty page is taken as the end of results, so the footer prompt for more data is
            // removed.
            searchActivity.hasMore = false;
            searchActivity.refresh.hideFooter();
        } else {
            // Appending rather than replacing keeps the records already shown, and the addresses
            // already filled, at the same indexes, so counter still points at the same record.
            searchActivity.records.addAll(result.carList);
            searchActivity.adapter.setCars(searchActivity.records);
            searchActivity.adapter.notifyDataSetChanged();

            // counter moves on by one, and geocoding resumes at that index, once the running chain
            // has filled its last record; a chain still running goes on into the new records itself.
            if (searchActivity.records.get(searchActivity.counter).address != null
                    && !searchActivity.records.get(searchActivity.counter).address.isEmpty()) {
                searchActivity.counter++;
                new ReverseGeocodeThread(searchActivity, searchActivity.counter).start();
            }
        }
        refreshLayout.finishLoading();
    }

    @Override
    public void onFault(String message) {
        searchActivity.hideLoading();
        DtLog.showLongToast(searchActivity, message);
        refreshLayout.finishLoading();
    }
}
