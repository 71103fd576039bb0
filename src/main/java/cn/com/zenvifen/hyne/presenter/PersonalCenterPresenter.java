package cn.com.zenvifen.hyne.presenter;

import com.google.gson.JsonElement;

import cn.com.zenvifen.hyne.model.CarCountStats;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

import retrofit2.Call;

public class PersonalCenterPresenter {
    PersonalCenterView view;
    Call<JsonElement> call;
    /**
     * Only cancel sets this flag and nothing resets it, so results of later loads are also dropped
     * by the listener.
     */
    boolean canceled;

    public PersonalCenterPresenter(PersonalCenterView view) {
        canceled= false;
        this.view = view;
    }

    /**
     * The null check lets cancel run before any load; the flag is set either way.
     */
    public void cancel() {
        if (call != null) {
            call.cancel();
        }
        canceled = true;
    }

    public void loadPersonalCenter(String carId) {

        // Replaces the held call, so cancel only reaches the most recent request.
        call = ApiRequests.getCarInfoReport(carId);

        JsonResponseCallback<CarCountStats> callback = new JsonResponseCallback<CarCountStats>(new PersonalCenterListener(this), CarCountStats.class);

        call.enqueue(callback);
    }
}
