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
     * Requests all cars the secretId may see; the reply is parsed into CarLocationList.
     */
    public void loadAllCars(String secretId) {
        ApiRequests.getAllCarList(secretId)
                .enqueue(new JsonResponseCallback<CarLocationList>(new AllCarListListener(this), CarLocationList.class));
    }
}
