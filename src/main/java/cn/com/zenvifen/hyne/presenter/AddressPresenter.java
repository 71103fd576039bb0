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
     * Logs a car in by its number and password, where PhonePresenter logs a user in; the reply is
     * LoginInfo.
     */
    public void carLogin(String carNo, String password) {
        ApiRequests.getCarNoLogin(carNo, password)
                .enqueue(new JsonResponseCallback<LoginInfo>(new CarLoginListener(this), LoginInfo.class));
    }
}
