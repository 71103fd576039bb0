package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

public class ConfirmPresenter {
    ConfirmView view;

    public ConfirmPresenter(ConfirmView view) {
        this.view = view;
    }

    public void confirm(String carId, String appTokenId, String uniqueId, String token, String tel, String identity, String appRemark, String carFrameNo) {
        // The trailing "1" is fixed, so every call sends the same value in that last position
        // regardless of caller input.
        ApiRequests.setPushConfig(carId, appTokenId, uniqueId, token, tel, identity, appRemark, carFrameNo, "1").enqueue(
                new JsonResponseCallback<BaseModel>(new ConfirmListener(this),
                        BaseModel.class));
    }
}
