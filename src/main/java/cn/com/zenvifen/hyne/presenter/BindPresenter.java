package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.CarInfoList;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

public class BindPresenter {
    CarSearchView view;

    public BindPresenter(CarSearchView view) {
        this.view = view;
    }

    /**
     * Sends a car info search by secretId, userId and searchType; results arrive as a CarInfoList.
     */
    public void searchCars(String secretId, String userId, String searchType) {
        ApiRequests.searchCarInfoList(secretId, userId, searchType)
                .enqueue(new JsonResponseCallback<CarInfoList>(new CarSearchListener(this), CarInfoList.class));
    }
}
