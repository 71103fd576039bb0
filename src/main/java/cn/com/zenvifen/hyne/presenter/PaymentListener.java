package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.FailureDetail;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

/**
 * Errors go to onDetailFault to match PaymentView, and both kinds of failure carry only text. Success
 * forwards the FailureDetail model.
 */
class PaymentListener implements RequestListener<FailureDetail> {
    final PaymentPresent owner;

    PaymentListener(PaymentPresent owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Call<BaseResponse> call, int code, String message) {
        owner.view.onDetailFault(message);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> response) {
        owner.view.onDetailFault(response.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<FailureDetail> response) {
        owner.view.onResult(response.model);
    }

}
