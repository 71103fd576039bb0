package cn.com.zenvifen.hyne.presenter;

import com.google.gson.JsonElement;

import cn.com.zenvifen.hyne.model.FailureRecordList;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

import retrofit2.Call;

/**
 * Fetches the fault-bill list for a car between start_date and end_date, and reports it to a
 * RefundView.
 */
public class RefundPresent {

    RefundView view;
    public RefundPresent(RefundView view)
    {
        this.view = view ;
    }

    /**
     * The arguments are forwarded in this order to getFaultBillListByCarId, so swapping them
     * changes the query.
     */
    public void requestRefund(String vin, String user_token, String start_date,  String end_date, String state)
    {
        Call<JsonElement> call = ApiRequests.getFaultBillListByCarId(vin, user_token, start_date,  end_date, state);

        JsonResponseCallback<FailureRecordList> callback = new JsonResponseCallback<>(
                new RefundListener(this),
                FailureRecordList.class);

        call.enqueue(callback);
    }

}
