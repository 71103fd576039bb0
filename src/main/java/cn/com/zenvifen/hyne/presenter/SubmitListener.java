/*
 * Delivers the outcome of the fault review save from SubmitPresenter to its SubmitView, reading
 * presenter.view at callback time.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

class SubmitListener implements RequestListener<BaseModel> {
    final SubmitPresenter presenter;

    SubmitListener(SubmitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Call<BaseResponse> call, int code, String message) {
        // The code argument is dropped; the view gets only message.
        presenter.view.showError(message);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> result) {
        // result and result.msg must be non-null, as prompt is read unchecked.
        presenter.view.showError(result.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<BaseModel> result) {
        presenter.view.showResult(result.model);
    }
}
