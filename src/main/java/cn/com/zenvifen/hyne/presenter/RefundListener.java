/*
 * Passes a page of the fault-bill history for RefundPresent to its RefundView. Success passes the
 * FailureRecordList, and both error kinds go to onFault as text.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.FailureRecordList;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

class RefundListener implements RequestListener<FailureRecordList> {
    final RefundPresent owner;

    RefundListener(RefundPresent owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Call<BaseResponse> call, int code, String message) {
        // The int code is ignored here.
        owner.view.onFault(message);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> response) {
        owner.view.onFault(response.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<FailureRecordList> response) {
        owner.view.onResult(response.model);
    }

}
