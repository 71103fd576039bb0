/*
 * Loads the app version. loadAppVersion sends the secretId to getAppVersion, parses the reply as
 * AppVersion and enqueues the call with a UserInfoListener that reports to the view field.
 */
package cn.com.zenvifen.hyne.presenter;

import com.google.gson.JsonElement;

import cn.com.zenvifen.hyne.model.AppVersion;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

import retrofit2.Call;

public class UserInfoPresent {

    UserInfoView view;
    public UserInfoPresent(UserInfoView view)
    {
        this.view = view ;
    }

    public void loadAppVersion(String secretId)
    {
        Call<JsonElement> call = ApiRequests.getAppVersion(secretId);

        JsonResponseCallback<AppVersion> callback = new JsonResponseCallback<>(
                new UserInfoListener(this),
                AppVersion.class);

        call.enqueue(callback);
    }

}
