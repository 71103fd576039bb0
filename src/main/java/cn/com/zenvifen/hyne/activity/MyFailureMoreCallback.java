/*
 * Handles a load-more page of the failure list. Rows are appended to dataList; an empty page marks
 * the end by clearing hasMore and hiding the footer. The loading states are ended in every case.
 */
package cn.com.zenvifen.hyne.activity;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.FailureQuery;
import cn.com.zenvifen.hyne.presenter.FaultBillListView;
import cn.com.zenvifen.hyne.ui.PagingRefreshLayout;

/**
 * 我的故障列表加载更多的回调接口
 */
class MyFailureMoreCallback implements FaultBillListView {
    final MyFailureActivity activity;
    final PagingRefreshLayout layout;

    MyFailureMoreCallback(MyFailureActivity activity, PagingRefreshLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onResult(FailureQuery model) {
        activity.hideLoading();
        // An empty page is how the end of the list is detected, and the rows already loaded are
        // left untouched.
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
        // The error text from the request is shown as a long toast.
        DtLog.showLongToast(activity, error);
    }
}
