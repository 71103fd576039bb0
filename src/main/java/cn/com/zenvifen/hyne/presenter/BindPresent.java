/*
 * Each loadUserInfo call builds a new Call and BindListener and enqueues them without keeping a
 * reference. So no call can be cancelled from here, and overlapping loads each report back to the
 * same view.
 */
package cn.com.zenvifen.hyne.presenter;

import com.google.gson.JsonElement;

import cn.com.zenvifen.hyne.model.UserInfo;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

import retrofit2.Call;

/**
 * Sends secretId and userId through getUserInfo and reports the UserInfo to a BindView.
 */
public class BindPresent {

    BindView view;
    public BindPresent(BindView view)
    {
        this.view = view ;
    }

    public void loadUserInfo(String secretId,String userId)
    {
        Call<JsonElement> call = ApiRequests.getUserInfo(secretId,userId);

        JsonResponseCallback<UserInfo> callback = new JsonResponseCallback<>(
                new BindListener(this),
                UserInfo.class);

        // enqueue returns at once; the view hears back later through BindListener.
        call.enqueue(callback);
    }

}
