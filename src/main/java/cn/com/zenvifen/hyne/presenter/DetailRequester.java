/*
 * Sends the unbindPushPhone request with the given ids and parses the answer as BaseModel;
 * DetailRequesterListener then reports to the DetailRequesterCallback. fetchDetail returns once
 * the call is enqueued, and the call is not kept for later cancelling.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

import com.google.gson.JsonElement;

import retrofit2.Call;

public class DetailRequester {
    DetailRequesterCallback callback;

    public DetailRequester(DetailRequesterCallback callback) {
        this.callback = callback;
    }

    public void fetchDetail(String secretId, String cid, String userId, String carId) {
        Call<JsonElement> call = ApiRequests.unbindPushPhone(secretId, cid, userId, carId);
        call.enqueue(new JsonResponseCallback<BaseModel>(new DetailRequesterListener(this), BaseModel.class));
    }
}
