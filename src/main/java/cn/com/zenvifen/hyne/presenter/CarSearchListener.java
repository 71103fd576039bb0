/*
 * Network callback for BindPresenter's car search request; each method writes to presenter.view,
 * and success passes result.model on as a CarInfoList.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.CarInfoList;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

/**
 * Forwards every outcome to CarSearchView with no cancel check; error and failure both become
 * showError.
 */
class CarSearchListener implements RequestListener<CarInfoList> {
    final BindPresenter presenter;

    CarSearchListener(BindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Call<BaseResponse> call, int code, String message) {
        presenter.view.showError(message);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> result) {
        // A failure response must carry msg, because its prompt is read with no null check and
        // becomes the error text.
        presenter.view.showError(result.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<CarInfoList> result) {
        presenter.view.showResult(result.model);
    }
}
