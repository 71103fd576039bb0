/*
 * Passes a DataFetcher outcome to its DataCallback. onError passes its message, onFailure passes
 * the prompt from the error response, and onSuccess passes the parsed FileLinkList. No
 * cancellation is checked, so every outcome reaches the callback.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.FileLinkList;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

class DataFetcherListener implements RequestListener<FileLinkList> {
    final DataFetcher fetcher;

    DataFetcherListener(DataFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onError(Call<BaseResponse> call, int error, String errMessage) {
        fetcher.callback.showError(errMessage);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> errorResponse) {
        fetcher.callback.showError(errorResponse.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<FileLinkList> response) {
        fetcher.callback.showData(response.model);
    }
}
