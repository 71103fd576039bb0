/*
 * Requests the service info list and parses the answer as FileLinkList; DataFetcherListener then
 * reports the outcome to the DataCallback given at construction. The call is enqueued, so fetch
 * returns before either callback method runs.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.FileLinkList;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

import com.google.gson.JsonElement;

import retrofit2.Call;

public class DataFetcher {
    DataCallback callback;

    public DataFetcher(DataCallback callback) {
        this.callback = callback;
    }

    public void fetch() {
        Call<JsonElement> call = ApiRequests.getServiceInfoList();
        call.enqueue(new JsonResponseCallback<FileLinkList>(new DataFetcherListener(this), FileLinkList.class));
    }
}
