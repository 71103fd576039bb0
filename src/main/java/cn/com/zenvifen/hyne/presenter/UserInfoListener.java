/*
 * Passes the app-version reply for UserInfoPresent to its UserInfoView. Success passes the
 * AppVersion model, and both error kinds go to onFault as text.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.AppVersion;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

class UserInfoListener implements RequestListener<AppVersion> {
    final UserInfoPresent owner;

    UserInfoListener(UserInfoPresent owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Call<BaseResponse> call, int code, String message) {
        // The int code is dropped; only message reaches the view.
        owner.view.onFault(message);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> response) {
        owner.view.onFault(response.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<AppVersion> response) {
        owner.view.onResult(response.model);
    }

}
