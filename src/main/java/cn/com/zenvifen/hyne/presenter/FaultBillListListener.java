/*
 * Passes a fault-bill list reply, parsed as FailureQuery, to the owner's listener field and logs
 * each callback first. Every path checks owner.canceled before forwarding, so replies that arrive
 * while that flag is set are logged and dropped. onError and onFailure forward text to onFault,
 * and onSuccess forwards the model to onResult.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.FailureQuery;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

class FaultBillListListener implements RequestListener<FailureQuery> {
    final FaultBillListPresenter owner;

    FaultBillListListener(FaultBillListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Call<BaseResponse> call, int code, String message) {
        DtLog.info("FaultBillListPresent","onError");
        // The log line above runs even for a cancelled request; only the forward to the listener
        // is skipped.
        if (owner.canceled) {
            DtLog.info("FaultBillListPresent","getFaultBillCarIdList isCanceled");
            return;
        }
        owner.listener.onFault(message);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> response) {
        DtLog.info("FaultBillListPresent","onFailure");
        if (owner.canceled) {
            DtLog.info("FaultBillListPresent","getFaultBillCarIdList isCanceled");
            return;
        }
        owner.listener.onFault(response.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<FailureQuery> response) {
        DtLog.info("FaultBillListPresent","getFaultBillCarIdList onSuccess");
        if (owner.canceled) {
            DtLog.info("FaultBillListPresent","getFaultBillCarIdList onSuccess isCanceled");
            return;
        }
        owner.listener.onResult( response.model);
    }
}
