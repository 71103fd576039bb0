/*
 * Sends the push configuration, including the notDisturb flag with its beginDate and endDate, and
 * routes the BaseModel reply through ConfirmListener to view.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

public class ConfirmPresenter {
    ConfirmView view;

    public ConfirmPresenter(ConfirmView view) {
        this.view = view;
    }

    public void confirm(String secretId, String cid, String userId, String notDisturb, String beginDate, String endDate, String orgId, String carId) {
        // Eight arguments pass through in the order received; the ninth is always the fixed string
        // "1".
        ApiRequests.setPushConfig(secretId, cid, userId, notDisturb, beginDate, endDate, orgId, carId, "1").enqueue(
                new JsonResponseCallback<BaseModel>(new ConfirmListener(this),
                        BaseModel.class));
    }
}
