/*
 * Receives the outcome from JsonResponseCallback: onError for transport or HTTP errors, onSuccess
 * for retVal 1, and onFailure for any other retVal.
 */
package cn.com.zenvifen.hyne.network;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.hyne.model.BaseModel;

import retrofit2.Call;

public interface RequestListener<T extends BaseModel> {
        void onError(Call<BaseResponse> call, int code, String message);
        void onSuccess(Call<BaseResponse> call, BaseResponse<T> response);
        void onFailure(Call<BaseResponse> call, BaseResponse<Object> response);

}
