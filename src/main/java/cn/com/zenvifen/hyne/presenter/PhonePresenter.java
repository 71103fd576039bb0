package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.AuthInfo;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

public class PhonePresenter {
    PhoneView view;

    public PhonePresenter(PhoneView view) {
        this.view = view;
    }

    public void login(String userName, String passwd) {
        // Login request by userName and passwd; the reply is parsed into AuthInfo for the view.
        ApiRequests.getLogin(userName, passwd)
                .enqueue(new JsonResponseCallback<AuthInfo>(new PhoneListener(this),
                        AuthInfo.class));
    }
}
