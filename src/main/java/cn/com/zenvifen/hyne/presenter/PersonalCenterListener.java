/*
 * Receives the car count stats outcome for PersonalCenterPresenter, logs each callback with the
 * current call's cancel state, and passes it to the view only while canceled is false.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.CarCountStats;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

/**
 * Unlike the other listeners, this one checks the presenter's canceled flag, so results arriving
 * after cancel, until the next load, never reach the view.
 */
class PersonalCenterListener implements RequestListener<CarCountStats> {

    /**
     * canceled, call and view are read from the presenter at callback time, not captured when the
     * listener is made.
     */
    final PersonalCenterPresenter presenter;

    PersonalCenterListener(PersonalCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Call<BaseResponse> call, int code, String message) {
        // Logs presenter.call, the newest request, not the call argument; code is unused.
        DtLog.info("PersonalCenterPresent", message + "onError" + presenter.call.isCanceled());
        // The branch follows the flag, not call.isCanceled(), which is only logged. Because the
        // flag is shared, a late result from an earlier request arriving after a new load passes
        // this check.
        if (presenter.canceled) {
            DtLog.info("PersonalCenterPresent", "isCanceled");
        } else {
            presenter.view.showError(message);
        }
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> result) {
        // prompt is read for the log before the flag test, so result.msg must be non-null even
        // when canceled.
        DtLog.info("PersonalCenterPresent", "onFailure" + result.msg.prompt + presenter.call.isCanceled());
        if (presenter.canceled) {
            DtLog.info("PersonalCenterPresent", " onFailure isCanceled");
        } else {
            presenter.view.showError(result.msg.prompt);
        }
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<CarCountStats> result) {
        DtLog.info("PersonalCenterPresent", "onSuccess" + presenter.call.isCanceled());
        if (presenter.canceled) {
            DtLog.info("PersonalCenterPresent", "onSuccess isCanceled");
        } else {
            presenter.view.showResult(result.model);
        }
    }
}
