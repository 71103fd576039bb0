/*
 * Network callback for ProfilePresenter's all-car list request that writes straight to the
 * presenter's view field; success hands result.model over as a CarLocationList.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.CarLocationList;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

/**
 * Forwards every outcome to AllCarListView with no cancel check; failure shows the server's prompt
 * and error shows the message argument.
 */
class AllCarListListener implements RequestListener<CarLocationList> {
    final ProfilePresenter presenter;

    AllCarListListener(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Call<BaseResponse> call, int code, String message) {
        presenter.view.showError(message);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> result) {
        // Reads result.msg.prompt directly, so a failure response needs a msg object. In onError
        // the numeric code is dropped and only the message reaches the view.
        presenter.view.showError(result.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<CarLocationList> result) {
        presenter.view.showResult(result.model);
    }
}
