/*
 * loadFaultHistory passes pageIndex and pageSize through as strings, unchanged and unchecked, so
 * paging arithmetic and bounds belong to the caller. Each call enqueues a new request and none is
 * cancelled, so a slow reply for an earlier page can reach the view after a later one.
 */
package cn.com.zenvifen.hyne.presenter;

import com.google.gson.JsonElement;

import cn.com.zenvifen.hyne.model.FailureRecordList;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

import retrofit2.Call;

/**
 * Fetches one page of a car's fault-bill list for one failure, and reports it to a
 * RefundView.
 */
public class RefundPresent {

    RefundView view;
    public RefundPresent(RefundView view)
    {
        this.view = view ;
    }

    public void loadFaultHistory(String secretId, String carId, String failureId,  String pageIndex, String pageSize)
    {
        Call<JsonElement> call = ApiRequests.getFaultBillListByCarId(secretId, carId, failureId,  pageIndex, pageSize);

        JsonResponseCallback<FailureRecordList> callback = new JsonResponseCallback<>(
                new RefundListener(this),
                FailureRecordList.class);

        call.enqueue(callback);
    }

}
