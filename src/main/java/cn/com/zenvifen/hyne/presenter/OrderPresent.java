/*
 * sendFeedback passes secretId, userId, email and the text unchanged to the API call, parses the
 * reply only as BaseModel and enqueues it with an OrderListener. Nothing here checks for an empty
 * email or text, so any validation must happen before calling.
 */
package cn.com.zenvifen.hyne.presenter;

import com.google.gson.JsonElement;

import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

import retrofit2.Call;

/**
 * Sends feedback text through sentMessageToEmail and reports the reply to an OrderView.
 */
public class OrderPresent {

    OrderView view;

    public OrderPresent(OrderView view) {
        this.view = view;
    }

    public void sendFeedback(String secretId, String userId, String email, String contentText)
    {
        Call<JsonElement> call = ApiRequests.sentMessageToEmail(secretId, userId, email, contentText);

        JsonResponseCallback<BaseModel> callback = new JsonResponseCallback<>(
                new OrderListener(this),
                BaseModel.class);

        call.enqueue(callback);
    }

}
