/*
 * Loads one fault bill's detail. loadFaultBillDetail forwards secretId, carId, failureId,
 * failureLevel and failureNum unchanged, parses the reply as FailureDetail and enqueues it with a
 * PaymentListener, which reports to the view field through onResult or onDetailFault.
 */
package cn.com.zenvifen.hyne.presenter;

import com.google.gson.JsonElement;

import cn.com.zenvifen.hyne.model.FailureDetail;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

import retrofit2.Call;

public class PaymentPresent {

    PaymentView view;
    public PaymentPresent(PaymentView view)
    {
        this.view = view ;
    }

    public void loadFaultBillDetail(String secretId, String carId,  String failureId,  String failureLevel, String failureNum)
    {
        Call<JsonElement> call = ApiRequests.getFaultBillCarDetail(secretId, carId,  failureId,  failureLevel, failureNum);

        JsonResponseCallback<FailureDetail> callback = new JsonResponseCallback<>(
                new PaymentListener(this),
                FailureDetail.class);

        call.enqueue(callback);
    }

}
