package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

public class RegisterPresenter {
    RegisterView view;

    public RegisterPresenter(RegisterView view) {
        this.view = view;
    }

    public void register(String secretId, String id, String cid) {
        // Saves the push client id (cid) with the config id; the last argument is always the fixed
        // string "1".
        ApiRequests.savePushPhone(secretId, id, cid, "1").enqueue(
                new JsonResponseCallback<BaseModel>(new RegisterListener(this),
                        BaseModel.class));
    }
}
