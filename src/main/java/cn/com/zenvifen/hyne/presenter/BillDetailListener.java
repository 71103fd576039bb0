/*
 * Passes the outcome of CarInfoPresent's config-data request to that presenter's ItemView. Both
 * error kinds become showError text, and success hands the parsed AboutUsInfo to showResult.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.AboutUsInfo;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

class BillDetailListener implements RequestListener<AboutUsInfo> {
    final CarInfoPresent owner;

    BillDetailListener(CarInfoPresent owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Call<BaseResponse> call, int code, String message) {
        owner.view.showError(message);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> response) {
        // Only the prompt text inside the response's msg is passed on; the rest of the failure
        // response is dropped.
        owner.view.showError( response.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<AboutUsInfo> response) {
        owner.view.showResult( response.model);
    }

}
