/*
 * Passes a DetailRequester outcome to its callback. onError passes its message, onFailure passes
 * the prompt from the error response, and onSuccess passes the parsed BaseModel. No outcome is
 * filtered, so each one reaches the callback.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

class DetailRequesterListener implements RequestListener<BaseModel> {
    final DetailRequester requester;

    DetailRequesterListener(DetailRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onError(Call<BaseResponse> call, int error, String errMessage) {
        requester.callback.showError(errMessage);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> errorResponse) {
        requester.callback.showError(errorResponse.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<BaseModel> response) {
        requester.callback.showDetail(response.model);
    }

}
