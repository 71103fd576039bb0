/*
 * Relays the outcome of a user fault-bill list request to the presenter's FaultBillListView and
 * logs each outcome. onError and onFailure both end in onFault, carrying either the error message
 * or the response's prompt. onSuccess passes the parsed FailureQuery to onResult. Once the
 * presenter is canceled, each outcome is logged and then dropped.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.FailureQuery;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

class FaultBillListPresenterListener implements RequestListener<FailureQuery> {
    final FaultBillListPresenter presenter;

    FaultBillListPresenterListener(FaultBillListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Call<BaseResponse> call, int error, String errMessage) {
        DtLog.info("FaultBillListPresent", "getFaultBillList onError");
        // The same check is made on all three paths, so an answer that arrives after cancel never
        // reaches the view.
        if (presenter.canceled) {
            DtLog.info("FaultBillListPresent", "getFaultBillList onError isCanceled");
            return;
        }
        presenter.listener.onFault(errMessage);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> errorResponse) {
        DtLog.info("FaultBillListPresent", "getFaultBillList onFailure");
        if (presenter.canceled) {
            DtLog.info("FaultBillListPresent", "getFaultBillList onFailure isCanceled");
            return;
        }
        presenter.listener.onFault(errorResponse.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<FailureQuery> response) {
        DtLog.info("FaultBillListPresent", "getFaultBillList onSuccess");
        if (presenter.canceled) {
            DtLog.info("FaultBillListPresent", "getFaultBillList onSuccess isCanceled");
            return;
        }
        presenter.listener.onResult(response.model);
    }
}
