/*
 * Issues fault-bill list requests, one keyed by user and one keyed by car, and lets the caller
 * cancel both. Each answer is parsed as FailureQuery and handed to a listener that holds this
 * presenter. Once canceled, a presenter stays canceled, so a fresh one is needed for the next
 * request.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.FailureQuery;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

import com.google.gson.JsonElement;

import retrofit2.Call;

public class FaultBillListPresenter {
    FaultBillListView listener;
    /**
     * Set by cancel and never reset. FaultBillListPresenterListener drops every outcome once it is
     * true, including answers already on their way.
     */
    boolean canceled = false;
    Call<JsonElement> listCall;
    Call<JsonElement> altListCall;

    public FaultBillListPresenter(FaultBillListView listener) {
        this.listener = listener;
    }

    /**
     * Cancels whichever calls were started and raises the flag. It may be called before any fetch,
     * because unset calls are skipped.
     */
    public void cancel() {
        if (listCall != null)
            listCall.cancel();
        if (altListCall != null)
            altListCall.cancel();
        canceled = true;
    }

    public void fetchFaultBills(String secretId, String failureState, String keyword, String userId, String searchType,
                                String pageIndex, String pageSize, String newestUpdateTime, String lastUpdateTime, String id) {
        // Kept so that cancel can reach the call; a later fetch on the same presenter replaces the
        // stored call.
        listCall = ApiRequests.getFaultBillList(secretId, failureState, keyword, userId, searchType, pageIndex, pageSize,
                newestUpdateTime, lastUpdateTime, id);
        JsonResponseCallback<FailureQuery> callback = new JsonResponseCallback<FailureQuery>(
                new FaultBillListPresenterListener(this), FailureQuery.class);
        listCall.enqueue(callback);
    }

    /**
     * Same as fetchFaultBills, but uses getCarFaultBillList and reports through
     * FaultBillListListener.
     */
    public void fetchFaultBillsAlt(String secretId, String failureState, String keyword, String carId, String searchType,
                                   String pageIndex, String pageSize, String newestUpdateTime,
                                   String lastUpdateTime, String id) {
        altListCall = ApiRequests.getCarFaultBillList(secretId, failureState, keyword, carId, searchType, pageIndex, pageSize, newestUpdateTime, lastUpdateTime, id);
        JsonResponseCallback<FailureQuery> callback = new JsonResponseCallback<FailureQuery>(
                new FaultBillListListener(this), FailureQuery.class);
        altListCall.enqueue(callback);
    }
}
