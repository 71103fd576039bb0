/*
 * Passes the push-config reply for SettingPresent to its SettingView. Success passes the
 * NotDisturbQuery model, and errors of either kind reach onFault as text.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.NotDisturbQuery;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

class SettingListener implements RequestListener<NotDisturbQuery> {
    final SettingPresent owner;

    SettingListener(SettingPresent owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Call<BaseResponse> call, int code, String message) {
        owner.view.onFault(message);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> response) {
        // Only the prompt text inside msg is passed on.
        owner.view.onFault(response.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<NotDisturbQuery> response) {
        owner.view.onResult(response.model);
    }

}
