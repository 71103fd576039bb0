/*
 * Loads car count stats for a secretId and lets the caller cancel the request in flight.
 * loadPersonalCenter stores the Call and clears canceled; cancel cancels that Call and sets
 * canceled, which PersonalCenterListener checks before touching view.
 */
package cn.com.zenvifen.hyne.presenter;

import com.google.gson.JsonElement;

import cn.com.zenvifen.hyne.model.CarCountStats;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

import retrofit2.Call;

public class PersonalCenterPresenter {
    PersonalCenterView view;
    /**
     * Only the newest request; null until the first load.
     */
    Call<JsonElement> call;
    /**
     * Set by cancel and cleared by the next load, so the listener drops results only in between.
     */
    boolean canceled;

    public PersonalCenterPresenter(PersonalCenterView view) {
        canceled= false;
        this.view = view;
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
        // Set even when no call exists yet.
        canceled = true;
    }

    public void loadPersonalCenter(String secretId) {
        // Cleared first so this request's results reach the view.
        canceled = false;
        call = ApiRequests.getCarInfoReport(secretId);

        JsonResponseCallback<CarCountStats> callback = new JsonResponseCallback<CarCountStats>(new PersonalCenterListener(this), CarCountStats.class);

        call.enqueue(callback);
    }
}
