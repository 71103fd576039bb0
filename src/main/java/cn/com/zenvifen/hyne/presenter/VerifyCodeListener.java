/*
 * Delivers the outcome of the provinces and cities request, a NodeList on success, from
 * VerifyCodePresenter to its VerifyCodeView, reading presenter.view at callback time.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.NodeList;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

class VerifyCodeListener implements RequestListener<NodeList> {
    final VerifyCodePresenter presenter;

    VerifyCodeListener(VerifyCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Call<BaseResponse> call, int code, String message) {
        presenter.view.showError(message);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> result) {
        // Needs result and result.msg non-null, as prompt is read without a check.
        presenter.view.showError(result.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<NodeList> result) {
        presenter.view.showResult(result.model);
    }
}
