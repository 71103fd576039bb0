/*
 * Passes the fault-bill state list for CarTypePresent to its CarTypeView. Unlike the other
 * listeners, success first screens the model with an instanceof test.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.FailureStateList;
import cn.com.zenvifen.hyne.network.RequestListener;

import retrofit2.Call;

class CarTypeListener implements RequestListener<FailureStateList> {
    final CarTypePresent owner;

    CarTypeListener(CarTypePresent owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Call<BaseResponse> call, int code, String message) {
        owner.view.onFault(message);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, BaseResponse<Object> response) {
        owner.view.onFault(response.msg.prompt);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse<FailureStateList> response) {
        FailureStateList item;
        // instanceof is false for null, so a reply without a model reaches onResult as null, and
        // the view must accept a null item.
        if (response.model instanceof FailureStateList) {
            item = response.model;
        } else {
            item = null;
        }
        owner.view.onResult(item);
    }

}
