/*
 * Forwards a BaseModel request outcome to the view held by a PasswordChangePresenter. Error
 * messages and failure prompts go to showError, and the parsed model goes to showDetail. No
 * outcome is filtered or logged.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

class PresenterDetailListener implements RequestListener<BaseModel> {
    final PasswordChangePresenter presenter;

    PresenterDetailListener(PasswordChangePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Call<BaseResponse> call, int error, String errMessage) {
        presenter.view.showError(errMessage);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> errorResponse) {
        presenter.view.showError(errorResponse.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<BaseModel> response) {
        presenter.view.showDetail(response.model);
    }
}
