package cn.com.zenvifen.hyne.presenter;

import com.google.gson.JsonElement;

import cn.com.zenvifen.hyne.model.AlarmList;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

import retrofit2.Call;

/**
 * Calls getUserFavCarList with a secretId and userId, parses the reply as AlarmList, and reports it to
 * a CarModelView.
 */
public class CarModelPresent {

    CarModelView view;
    public CarModelPresent(CarModelView view)
    {
        this.view = view ;
    }

    /**
     * Returns before the request completes; the result comes through CarModelListener.
     */
    public void loadFavCarList(String secretId,String userId)
    {
        Call<JsonElement> call = ApiRequests.getUserFavCarList(secretId,userId);

        JsonResponseCallback<AlarmList> callback = new JsonResponseCallback<>(
                new CarModelListener(this),
                AlarmList.class);

        call.enqueue(callback);
    }

}
