package cn.com.zenvifen.hyne.presenter;

import com.google.gson.JsonElement;

import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

import retrofit2.Call;

/**
 * Sends secretId, car id, user id and attention status through getFavCar, and parses the reply as
 * BaseModel.
 */
public class ReportPresent {

    ReportView view;

    public ReportPresent(ReportView view)
    {
        this.view = view ;
    }

    /**
     * The call is not kept after it is enqueued, so it cannot be cancelled.
     */
    public void setFavCar(String secretId,String carId,String userId,String attentionStatus)
    {
        Call<JsonElement> call = ApiRequests.getFavCar(
                secretId, carId,userId,attentionStatus
        );

        JsonResponseCallback<BaseModel> callback = new JsonResponseCallback<>(
                new ReportListener(this),
                BaseModel.class);

        call.enqueue(callback);
    }

}
