/*
 * Passes the favourite-car-list reply for CarModelPresent to its CarModelView, with the body
 * parsed as AlarmList. Failures of either kind reach onFault as text only.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.AlarmList;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

class CarModelListener implements RequestListener<AlarmList> {
    final CarModelPresent owner;

    CarModelListener(CarModelPresent owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Call<BaseResponse> call, int code, String message) {
        // The int code is ignored; only message is forwarded.
        owner.view.onFault(message);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> response) {
        owner.view.onFault(response.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<AlarmList> response) {
        owner.view.onResult(response.model);
    }

}
