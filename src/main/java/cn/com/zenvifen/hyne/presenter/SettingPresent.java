/*
 * Loads push settings. loadSetting sends secretId, cid, userId and carId to getPushConfig, parses
 * the reply as NotDisturbQuery and enqueues it with a SettingListener that reports back through
 * the view field.
 */
package cn.com.zenvifen.hyne.presenter;

import com.google.gson.JsonElement;

import cn.com.zenvifen.hyne.model.NotDisturbQuery;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

import retrofit2.Call;

public class SettingPresent {

    SettingView view;

    public SettingPresent(SettingView view) {
        this.view = view;
    }

    public void loadSetting(String secretId, String cid,String userId,String carId)
    {
        Call<JsonElement> call = ApiRequests.getPushConfig(secretId, cid,userId,carId);

        JsonResponseCallback<NotDisturbQuery> callback = new JsonResponseCallback<>(
                new SettingListener(this),
                NotDisturbQuery.class);

        call.enqueue(callback);
    }

}
