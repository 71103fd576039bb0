package cn.com.zenvifen.hyne.fragment;

import android.util.Log;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.FailureQuery;
import cn.com.zenvifen.hyne.presenter.FaultBillListView;
import cn.com.zenvifen.hyne.ui.PagingRefreshLayout;

class CarListMoreCallback implements FaultBillListView {

    final BreakdownFragment fragment;
    final PagingRefreshLayout refreshLayout;

    CarListMoreCallback(BreakdownFragment fragment, PagingRefreshLayout refreshLayout) {
        this.fragment = fragment;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onResult(FailureQuery failureQuery) {
        fragment.hideProgressDialog();
        if (!fragment.destroyed) {
            // An empty page ends paging: hasMore goes false and the footer is hidden.
            if (failureQuery.carList.size() != 0) {
                int count = 0;
                // Briefly wait for the running address lookup to finish
                while (!BreakdownFragment.isActive()) {
                    Log.e("onGetReverseGeoCode", "wait");
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    count++;
                    // The loop exits once count reaches 2, so the wait is capped at two 200 ms
                    // sleeps, about 400 ms, before appending anyway.
                    if (count > 1)
                        break;
                }
                fragment.items.addAll(failureQuery.carList);
                fragment.adapter.setCars(fragment.items);
                fragment.adapter.notifyDataSetChanged();
                // Once the running lookup chain has ended, active is cleared and a new chain starts
                // at the next index, as the first-page load does from 0; a chain still running goes
                // on into the appended items by itself.
                if (BreakdownFragment.isActive()) {
                    BreakdownFragment.setActive(false);
                    fragment.addressIndex++;
                    new GeoCodeThread(fragment, fragment.addressIndex).start();
                }
            } else {
                fragment.hasMore = false;
                fragment.refresh.hideFooter();
            }

            refreshLayout.finishLoading();
        }
    }

    @Override
    public void onFault(String err) {
        // The dialog is hidden even after destruction; the toast and loading reset happen only
        // while live.
        fragment.hideProgressDialog();
        if (!fragment.destroyed) {
            refreshLayout.finishLoading();
            DtLog.showLongToast(fragment.getActivity(), err);
        }
    }
}
