package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

public class SubmitPresenter {
    SubmitView view;

    public SubmitPresenter(SubmitView view) {
        this.view = view;
    }

    /**
     * Shorter form of the review save: seven fields are sent through saveFaultReviewOpinion, and
     * the reply is parsed as a plain BaseModel.
     */
    public void submit(String secretId, String faultBillID, String reviewer, String reviewTime,
                       String remark, String result, String userId) {
        ApiRequests.saveFaultReviewOpinion(secretId, faultBillID, reviewer, reviewTime, remark, result, userId).enqueue(
                new JsonResponseCallback<BaseModel>(new SubmitListener(this),
                        BaseModel.class));
    }
}
