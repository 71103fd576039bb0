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
     * Sends a car info search by carNo, vinNo and identity; results arrive as a CarInfoList.
     */
    public void bind(String carNo, String vinNo, String identity) {
        ApiRequests.searchCarInfoList(carNo, vinNo, identity)
                .enqueue(new JsonResponseCallback<CarInfoList>(new CarSearchListener(this), CarInfoList.class));
    }
}
