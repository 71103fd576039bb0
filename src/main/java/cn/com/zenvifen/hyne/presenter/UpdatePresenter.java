package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

public class UpdatePresenter {
    UpdateView view;

    public UpdatePresenter(UpdateView view) {
        this.view = view;
    }

    /**
     * Sends the read state for one fault bill; readSt is passed through as given, unchecked.
     */
    public void update(String secretId, String userId, String carId, String id, String readSt) {
        ApiRequests.setFaultBillReadSt(secretId, userId, carId, id, readSt).enqueue(
                new JsonResponseCallback<BaseModel>(new UpdateListener(this),
                        BaseModel.class));
    }
}
