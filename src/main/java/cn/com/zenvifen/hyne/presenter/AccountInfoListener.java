/*
 * Delivers the outcome of the org list request started by AccountInfoPresenter to that presenter's
 * AccountInfoView, reading presenter.view when each callback runs.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.OrgList;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

class AccountInfoListener implements RequestListener<OrgList> {
    final AccountInfoPresenter presenter;

    AccountInfoListener(AccountInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Call<BaseResponse> call, int code, String message) {
        // The int code is dropped; only the message text reaches the view.
        presenter.view.showError(message);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> result) {
        // Reads result.msg.prompt directly, so result and its msg must be non-null here.
        presenter.view.showError(result.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<OrgList> result) {
        presenter.view.showResult(result.model);
    }
}
