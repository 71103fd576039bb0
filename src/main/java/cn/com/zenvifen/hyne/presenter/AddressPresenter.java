package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.LoginInfo;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

public class AddressPresenter {
    CarLoginView view;

    public AddressPresenter(CarLoginView view) {
        this.view = view;
    }

    /**
     * Takes the same tel and pushPhone inputs as PhonePresenter but sends a different request,
     * whose reply is LoginInfo.
     */
    public void loadAddress(String tel, String pushPhone) {
        ApiRequests.getCarNoLogin(tel, pushPhone)
                .enqueue(new JsonResponseCallback<LoginInfo>(new CarLoginListener(this), LoginInfo.class));
    }
}
