package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

public class BindCardPresenter {
    BindCardView view;

    public BindCardPresenter(BindCardView view) {
        this.view = view;
    }

    /**
     * Changes the password of carId; old and new values are passed through unchecked, along with
     * secretId.
     */
    public void changeCarPassword(String secretId, String carId, String oldPassword, String newPassword) {
        ApiRequests.modifyCarInfoPwd(secretId, carId, oldPassword, newPassword).enqueue(
                new JsonResponseCallback<BaseModel>(new BindCardListener(this),
                        BaseModel.class));
    }
}
