/*
 * Passes the user-info reply for BindPresent to its BindView. onError and onFailure both end in
 * onFault with text, and onSuccess hands over the UserInfo model.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.UserInfo;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

class BindListener implements RequestListener<UserInfo> {
    final BindPresent owner;

    BindListener(BindPresent owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Call<BaseResponse> call, int code, String message) {
        // The numeric code is dropped; only the message reaches the view.
        owner.view.onFault(message);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> response) {
        owner.view.onFault(response.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<UserInfo> response) {
        owner.view.onResult(response.model);
    }

}
