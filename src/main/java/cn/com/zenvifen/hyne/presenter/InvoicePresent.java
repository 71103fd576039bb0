/*
 * Submits one user-field change. modifyUserInfo passes secretId, userId, value and typeId to
 * modifyUserByVal, and InvoiceListener takes the reply, a plain BaseModel, to the CommonResultView
 * held in view.
 */
package cn.com.zenvifen.hyne.presenter;

import com.google.gson.JsonElement;

import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

import retrofit2.Call;

public class InvoicePresent {

    CommonResultView view;
    public InvoicePresent(CommonResultView view)
    {
        this.view = view ;
    }

    public void modifyUserInfo(String secretId, String userId,String value,String typeId)
    {
        Call<JsonElement> call = ApiRequests.modifyUserByVal(secretId, userId,value,typeId);

        // The reply is parsed as a plain BaseModel.
        JsonResponseCallback<BaseModel> callback = new JsonResponseCallback<>(
                new InvoiceListener(this),
                BaseModel.class);

        // Nothing is kept of the call, so it cannot be cancelled from here.
        call.enqueue(callback);
    }

}
