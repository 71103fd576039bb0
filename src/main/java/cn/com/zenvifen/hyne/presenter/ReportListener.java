/*
 * Passes the reply to ReportPresent's favourite-status change to its ReportView. Success carries a
 * BaseModel, and both error kinds end in onFault with text.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

class ReportListener implements RequestListener<BaseModel> {
    final ReportPresent owner;

    ReportListener(ReportPresent owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Call<BaseResponse> call, int code, String message) {
        // Only message is forwarded; the int code is not.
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
