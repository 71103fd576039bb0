package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.CarRealtimeData;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

/**
 * Errors go to onRealtimeFault, the name AddressView declares, so a rename on either side must keep the
 * two matched. Success forwards the CarRealtimeData model.
 */
class AddressListener implements RequestListener<CarRealtimeData> {
    final AddressPresent owner;

    AddressListener(AddressPresent owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Call<BaseResponse> call, int code, String message) {
        owner.view.onRealtimeFault(message);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> response) {
        owner.view.onRealtimeFault(response.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<CarRealtimeData> response) {
        owner.view.onResult(response.model);
    }

}
