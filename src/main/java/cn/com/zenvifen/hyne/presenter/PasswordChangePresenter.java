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
     * Sends the old and new user passwords with secretId and userId; the reply is parsed as a plain BaseModel.
     */
    public void changePassword(String secretId, String userId, String oldPassword, String newPassword) {
        ApiRequests.modifyUserPwd(secretId, userId, oldPassword, newPassword).enqueue(
                new JsonResponseCallback<BaseModel>(new PresenterDetailListener(this), BaseModel.class));
    }
}
