package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.AuthInfo;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

public class PhonePresenter {
    PhoneView view;

    public PhonePresenter(PhoneView view) {
        this.view = view;
    }

    public void verifyPhone(String tel, String pushPhone) {
        // Login request by tel and pushPhone; the reply is parsed into AuthInfo for the view.
        ApiRequests.getLogin(tel, pushPhone)
                .enqueue(new JsonResponseCallback<AuthInfo>(new PhoneListener(this),
                        AuthInfo.class));
    }
}
