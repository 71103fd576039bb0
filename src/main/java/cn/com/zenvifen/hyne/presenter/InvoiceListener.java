package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

/**
 * Both kinds of failure reach showError as text. Success hands the model, parsed as
 * a plain BaseModel, to showResult.
 */
class InvoiceListener implements RequestListener<BaseModel> {
    final InvoicePresent owner;

    InvoiceListener(InvoicePresent owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Call<BaseResponse> call, int code, String message) {
        owner.view.showError(message);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> response) {
        owner.view.showError(response.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<BaseModel> response) {
        owner.view.showResult(response.model);
    }

}
