/*
 * Passes the feedback-send reply for OrderPresent to its OrderView. Success carries only a
 * BaseModel, and both failure paths reduce to onFault text.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

class OrderListener implements RequestListener<BaseModel> {
    final OrderPresent owner;

    OrderListener(OrderPresent owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Call<BaseResponse> call, int code, String message) {
        // The code argument is not passed on; the view sees only message.
        owner.view.onFault(message);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> response) {
        owner.view.onFault(response.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<BaseModel> response) {
        owner.view.onResult(response.model);
    }

}
