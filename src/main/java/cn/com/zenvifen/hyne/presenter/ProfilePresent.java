/*
 * checkFavCar builds the isFavCar call, wraps a ProfileListener in a JsonResponseCallback for
 * StateInfo and enqueues it. The result comes back later through the view field, not as a return
 * value.
 */
package cn.com.zenvifen.hyne.presenter;

import com.google.gson.JsonElement;

import cn.com.zenvifen.hyne.model.StateInfo;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

import retrofit2.Call;

/**
 * Calls isFavCar for a secretId and carId, and parses the answer as StateInfo.
 */
public class ProfilePresent {

    ProfileView view;
    public ProfilePresent(ProfileView view)
    {
        this.view = view ;
    }

    public void checkFavCar(String secretId,String carId)
    {
        Call<JsonElement> call = ApiRequests.isFavCar(
                secretId,carId
        );

        JsonResponseCallback<StateInfo> callback = new JsonResponseCallback<>(
                new ProfileListener(this),
                StateInfo.class);

        call.enqueue(callback);
    }

}
