package cn.com.zenvifen.hyne.presenter;

import com.google.gson.JsonElement;

import cn.com.zenvifen.hyne.model.CarSimpleInfoList;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

import retrofit2.Call;

public class CarLocationPresent {
    /**
     * Set by cancel() and cleared by the next load, so results are dropped only in between.
     */
    boolean canceled = false;
    Call<JsonElement> call;
    CarLocationView view;

    public CarLocationPresent(CarLocationView view) {

        this.view = view;
    }

    /**
     * Cancels only the most recent call. The flag also silences a response already on its way.
     */
    public void cancel() {
        if (call != null)
            call.cancel();
        canceled = true;
    }

    /**
     * An empty carIdList returns false and sends nothing; true means a request was enqueued.
     */
    public boolean loadCarLocation( String secretId, String carIdList)
    {
        if(carIdList.length() == 0){
            return false;
        }
        canceled = false;
        call = ApiRequests.getCarLocation(
                secretId, carIdList);
        JsonResponseCallback<CarSimpleInfoList> callback = new JsonResponseCallback<>(
                new CarLocationListener(this),
                CarSimpleInfoList.class);

        call.enqueue(callback);
        return true;
    }

}
