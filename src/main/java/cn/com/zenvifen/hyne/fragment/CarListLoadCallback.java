/*
 * Handles the first-page result of the breakdown list. It replaces the fragment's items, shows
 * either the list or the empty placeholder, shows an update hint, and records the newest update
 * time for the current status filter. It then starts the address lookup chain at index 0. The
 * filters "" and "1" to "4" each keep their own stored update time in the app settings. Both
 * success and failure clear the stopped flag and end the refresh layout's loading state, and
 * neither does anything once the fragment is destroyed.
 */
package cn.com.zenvifen.hyne.fragment;

import android.view.View;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.model.FailureQuery;
import cn.com.zenvifen.hyne.presenter.FaultBillListView;
import cn.com.zenvifen.hyne.ui.PagingRefreshLayout;

class CarListLoadCallback implements FaultBillListView {
    final BreakdownFragment fragment;
    final PagingRefreshLayout refreshLayout;

    CarListLoadCallback(BreakdownFragment fragment, final PagingRefreshLayout refreshLayout) {
        this.fragment = fragment;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onResult(FailureQuery failureQuery) {
        if (!fragment.destroyed) {
            BreakdownFragment.setStopped(false);
            // Clearing before addAll makes a reload replace the old rows rather than append to
            // them.
            fragment.items.clear();

            // An empty result hides the divider line and the refresh layout and shows the
            // placeholder text instead.
            if (failureQuery.carList.size() == 0) {
                fragment.vLine.setVisibility(View.GONE);
                fragment.refresh.setVisibility(View.GONE);
                fragment.tvPlaceHolder.setVisibility(View.VISIBLE);
            } else {
                fragment.vLine.setVisibility(View.VISIBLE);
                fragment.refresh.setVisibility(View.VISIBLE);
                fragment.tvPlaceHolder.setVisibility(View.GONE);
                // The footer hint is set only when exactly 15 rows arrive; with fewer, the footer
                // keeps whatever hint it already had.
                if (failureQuery.carList.size() == 15)
                    fragment.refresh.setNormalHint("上拉加载更多数据");

                fragment.items.addAll(failureQuery.carList);
            }
            // The adapter is handed the fragment's own items list, the same list the address
            // lookups write into.
            fragment.adapter.setCars(fragment.items);
            fragment.adapter.notifyDataSetChanged();

            // Show the update hint only when an update time was already stored for the current status
            if (!(((fragment.statusFilter.equals("") && MainApplication.getSettings().getAllNewestUpdateTime().equals("")))
                    || (fragment.statusFilter.equals("1") && MainApplication.getSettings().getWillHandleNewestUpdateTime().equals(""))
                    || (fragment.statusFilter.equals("2") && MainApplication.getSettings().getDoingHandleNewestUpdateTime().equals(""))
                    || (fragment.statusFilter.equals("3") && MainApplication.getSettings().getDidHandleNewestUpdateTime().equals(""))
                    || (fragment.statusFilter.equals("4") && MainApplication.getSettings().getDidReviewNewestUpdateTime().equals("")))) {
                // An empty remark is shown as the fixed text meaning "no update information"
                // rather than as a blank hint.
                if (failureQuery.updateRemark.equals("")) {
                    fragment.mTvTint.setText("无更新信息");
                } else {
                    fragment.mTvTint.setText(failureQuery.updateRemark);
                }
                fragment.startTintAnimation();
            }

            // On the first load for filter "1", the stored time is still empty, so no hint shows
            // above, and this block then stores row 0's updateTime so that the next load does show
            // the hint. A filter outside "" to "4" stores nothing.
            if (failureQuery.carList.size() > 0) {
                String updateTime = failureQuery.carList.get(0).updateTime;
                if (fragment.statusFilter.equals("")) {
                    MainApplication.getSettings().setAllNewestUpdateTime(updateTime);
                } else if (fragment.statusFilter.equals("1")) {
                    MainApplication.getSettings().setWillHandleNewestUpdateTime(updateTime);
                } else if (fragment.statusFilter.equals("2")) {
                    MainApplication.getSettings().setDoingHandleNewestUpdateTime(updateTime);
                } else if (fragment.statusFilter.equals("3")) {
                    MainApplication.getSettings().setDidHandleNewestUpdateTime(updateTime);
                } else if (fragment.statusFilter.equals("4")) {
                    MainApplication.getSettings().setDidReviewNewestUpdateTime(updateTime);
                }
            }

            // The index restarts at 0 because the items were just replaced. active is set to false
            // before the thread starts, and BreakdownAddressHandler sets it back to true when the
            // chain ends.
            fragment.addressIndex = 0;
            if (fragment.items.size() > 0) {
                BreakdownFragment.setActive(false);
                new GeoCodeThread(fragment, fragment.addressIndex).start();
                // Scrolls the list back to the top after the reload.
                fragment.lv.setSelection(0);
            }

            refreshLayout.finishLoading();
            // loaded is set only on success, never in onFault.
            fragment.loaded = true;
        }
    }

    @Override
    public void onFault(String err) {
        if (!fragment.destroyed) {
            // The stopped flag is cleared on failure as well, and loading is finished, so another
            // load can begin.
            BreakdownFragment.setStopped(false);
            refreshLayout.finishLoading();
            DtLog.showLongToast(fragment.getActivity(), err);
        }
    }
}
