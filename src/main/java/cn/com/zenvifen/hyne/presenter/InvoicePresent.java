package cn.com.zenvifen.hyne.presenter;

import com.google.gson.JsonElement;

import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

import retrofit2.Call;

/**
 * Sends four values through modifyUserByVal and reports the result to a CommonResultView.
 */
public class InvoicePresent {

    CommonResultView view;
    public InvoicePresent(CommonResultView view)
    {
        this.view = view ;
    }

    public void loadInvoice(String type, String page,String name,String email)
    {
        Call<JsonElement> call = ApiRequests.modifyUserByVal(type, page,name,email);

        // The reply is parsed with ModifyUserResult.class, while the listener and view see it only
        // as BaseModel.
        JsonResponseCallback<BaseModel> callback = new JsonResponseCallback<>(
                new InvoiceListener(this),
                BaseModel.class);

        call.enqueue(callback);
    }

}
