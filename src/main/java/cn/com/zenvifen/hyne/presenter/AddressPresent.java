/*
 * Loads realtime detail for one car. loadCarDetail gets the call from ApiRequests, pairs an
 * AddressListener with CarRealtimeData parsing and enqueues it, so the result arrives later
 * through the view field, after the method has returned.
 */
package cn.com.zenvifen.hyne.presenter;

import com.google.gson.JsonElement;

import cn.com.zenvifen.hyne.model.CarRealtimeData;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

import retrofit2.Call;

public class AddressPresent {

    AddressView view ;

    public AddressPresent(AddressView view) {
        this.view = view;
    }

    public void loadCarDetail(String secretId, String carId)
    {
        Call<JsonElement> call = ApiRequests.getCarDetail(secretId, carId);

        JsonResponseCallback<CarRealtimeData> callback = new JsonResponseCallback<>(
                new AddressListener(this),
                CarRealtimeData.class);

        call.enqueue(callback);
    }

}
