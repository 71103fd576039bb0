/*
 * loadFaultBillStates takes only a secretId, pairs a CarTypeListener with FailureStateList parsing
 * and enqueues the call. The listener reads the view field later, so that field must stay set
 * while any call is pending.
 */
package cn.com.zenvifen.hyne.presenter;

import com.google.gson.JsonElement;

import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;
import cn.com.zenvifen.hyne.model.FailureStateList;

import retrofit2.Call;

/**
 * Fetches the fault-bill states and reports them to a CarTypeView.
 */
public class CarTypePresent {

    CarTypeView view;
    public CarTypePresent(CarTypeView view)
    {
        this.view = view ;
    }

    public void loadFaultBillStates(String secretId)
    {
        Call<JsonElement> call = ApiRequests.getFaultBillState(secretId);

        JsonResponseCallback<FailureStateList> callback = new JsonResponseCallback<>(
                new CarTypeListener(this),
                FailureStateList.class);

        call.enqueue(callback);
    }

}
