/*
 * Passes the favourite-car check for ProfilePresent to its ProfileView. Success passes the
 * StateInfo model, and both error kinds reach onFault as text.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.StateInfo;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

class ProfileListener implements RequestListener<StateInfo> {
    final ProfilePresent owner;

    ProfileListener(ProfilePresent owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Call<BaseResponse> call, int code, String message) {
        owner.view.onFault(message);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> response) {
        // Only the prompt inside the response's msg is forwarded; the rest of the failure response
        // is dropped.
        owner.view.onFault( response.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<StateInfo> response) {
        owner.view.onResult( response.model);
    }

}
