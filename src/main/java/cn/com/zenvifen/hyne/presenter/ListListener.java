/*
 * Routes each outcome of the service phone request from ListPresenter back to the presenter's
 * view, which is looked up when the callback runs.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.ListInfo;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

/**
 * Forwards every outcome to ServicePhoneView; failure shows the server's prompt text and error shows the
 * message argument.
 */
class ListListener implements RequestListener<ListInfo> {
    final ListPresenter presenter;

    ListListener(ListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Call<BaseResponse> call, int code, String message) {
        // The code argument is not used.
        presenter.view.showError(message);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> result) {
        // result and its msg must be non-null, as prompt is read without a check.
        presenter.view.showError(result.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<ListInfo> result) {
        // A null result.model would reach the view as is; nothing here checks it.
        presenter.view.showResult(result.model);
    }
}
