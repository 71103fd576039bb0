package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.LoginInfo;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

/**
 * Forwards every outcome to AddressView2 with no cancel check; failure shows the server's prompt
 * and error shows the message argument.
 */
class AddressListener2 implements RequestListener<LoginInfo> {
    final AddressPresenter presenter;

    AddressListener2(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Call<BaseResponse> call, int code, String message) {
        presenter.view.showError(message);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> result) {
        presenter.view.showError(result.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<LoginInfo> result) {
        presenter.view.showResult(result.model);
    }
}
