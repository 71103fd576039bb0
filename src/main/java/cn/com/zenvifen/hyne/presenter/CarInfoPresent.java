/*
 * Each loadConfigData call sends only the secretId and wraps a BillDetailListener in a
 * JsonResponseCallback set to parse AboutUsInfo. It then enqueues the call, and the listener reads
 * the view field to report back.
 */
package cn.com.zenvifen.hyne.presenter;

import com.google.gson.JsonElement;

import cn.com.zenvifen.hyne.model.AboutUsInfo;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

import retrofit2.Call;

/**
 * Loads config data, parsed as AboutUsInfo, and reports it to an ItemView.
 */
public class CarInfoPresent {

    ItemView view;
    public CarInfoPresent(ItemView view)
    {
        this.view = view ;
    }

    public void loadConfigData(String secretId)
    {
        Call<JsonElement> call = ApiRequests.getConfigData(secretId);

        JsonResponseCallback<AboutUsInfo> callback = new JsonResponseCallback<>(
                new BillDetailListener(this),
                AboutUsInfo.class);

        call.enqueue(callback);
    }

}
