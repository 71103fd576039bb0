package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.CarSimpleInfoList;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

/**
 * Every path checks owner.canceled before calling the view, so nothing reaches the view after
 * cancel() until the next load, even for a response that was already delivered.
 */
class CarLocationListener implements RequestListener<CarSimpleInfoList> {
    final CarLocationPresent owner;

    CarLocationListener(CarLocationPresent owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Call<BaseResponse> call, int code, String message) {
        // Keep this check ahead of the view call; each dropped result is logged with its path
        // name.
        if (owner.canceled) {
            DtLog.info("GetCarLocationPresent","onError isCanceled");
            return;
        }
        owner.view.onFault(message);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> response) {
        if (owner.canceled) {
            DtLog.info("GetCarLocationPresent","onFailure isCanceled");
            return;
        }
        owner.view.onFault(response.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<CarSimpleInfoList> response) {
        if (owner.canceled) {
            DtLog.info("GetCarLocationPresent","onSuccess isCanceled");
            return;
        }
        owner.view.onResult(response.model);
    }

}
