/*
 * Network callback for OrderPresenter's opinion request that writes each outcome to
 * presenter.view; onError keeps only the message and drops the numeric code.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

/**
 * Forwards outcomes to HandleOpinionView; both error paths end in showError, so the view cannot tell them
 * apart.
 */
class HandleOpinionListener implements RequestListener<BaseModel> {
    final OrderPresenter presenter;

    HandleOpinionListener(OrderPresenter presenter) {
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
    public void onSuccess(Call<BaseResponse> call, BaseResponse<BaseModel> result) {
        // Success passes result.model on as a plain BaseModel, with no more specific type for the
        // view to read.
        presenter.view.showResult(result.model);
    }
}
