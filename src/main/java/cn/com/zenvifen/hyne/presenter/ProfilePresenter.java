package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.CarLocationList;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

public class ProfilePresenter {
    AllCarListView view;

    public ProfilePresenter(AllCarListView view) {
        this.view = view;
    }

    /**
     * Requests all cars for the identity; the reply is parsed into CarLocationList.
     */
    public void loadProfile(String identity) {
        ApiRequests.getAllCarList(identity)
                .enqueue(new JsonResponseCallback<CarLocationList>(new AllCarListListener(this), CarLocationList.class));
    }
}
