/*
 * Submits a fault handling opinion for one fault bill, with analysis fields, an int result,
 * picCount and five picture strings, and routes the BaseModel reply through HandleOpinionListener
 * to view.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;
import cn.com.zenvifen.hyne.model.BaseModel;

public class OrderPresenter {
    HandleOpinionView view;

    public OrderPresenter(HandleOpinionView view) {
        this.view = view;
    }

    /**
     * All fifteen arguments go to saveFaultHandleOpinion in the same order, so any change to these
     * parameters must match that call.
     */
    public void saveHandleOpinion(String secretId, String faultBillID, String analyzer, String analysisTime,
                            String failureAnalysis, String suggestion, String analysisMethod,
                            int result, String userId, int picCount, String pic1,
                            String pic2, String pic3, String pic4, String pic5) {
        // No check ties picCount to how many of pic1 to pic5 are set; ints and strings go out as
        // given, and the Call is not kept, so it cannot be canceled from here.
        ApiRequests.saveFaultHandleOpinion(secretId, faultBillID, analyzer, analysisTime, failureAnalysis, suggestion, analysisMethod, result, userId, picCount, pic1, pic2, pic3, pic4, pic5).enqueue(
                new JsonResponseCallback<BaseModel>(new HandleOpinionListener(this),
                        BaseModel.class));
    }
}
