package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

public class PasswordChangePresenter {
    DetailCallback view;

    public PasswordChangePresenter(final DetailCallback view) {
        this.view = view;
    }

    /**
     * Sends the old and new user passwords with token; the reply is parsed as a plain BaseModel.
     */
    public void changePassword(String orgId, String oldUserPassword, String modifyUserPassword, String token) {
        ApiRequests.modifyUserPwd(orgId, oldUserPassword, modifyUserPassword, token).enqueue(
                new JsonResponseCallback<BaseModel>(new PresenterDetailListener(this), BaseModel.class));
    }
}
