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
    public void submitOrder(String billId, String reviewer, String carId, String reviewOpinion,
                            String reviewRemark, String reviewContact, String reviewTime,
                            int stateQuery, String reviewCreater, int flag, String reviewUpdater,
                            String reviewUpTime, String reviewCreateTime, String token, String reviewSt) {
        // The reply is parsed as a plain BaseModel, with no typed payload expected.
        ApiRequests.saveFaultHandleOpinion(billId, reviewer, carId, reviewOpinion, reviewRemark, reviewContact, reviewTime, stateQuery, reviewCreater, flag, reviewUpdater, reviewUpTime, reviewCreateTime, token, reviewSt).enqueue(
                new JsonResponseCallback<BaseModel>(new HandleOpinionListener(this),
                        BaseModel.class));
    }
}
