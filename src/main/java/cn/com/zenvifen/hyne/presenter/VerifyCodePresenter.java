package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.NodeList;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

public class VerifyCodePresenter {
    VerifyCodeView view;

    public VerifyCodePresenter(VerifyCodeView view) {
        this.view = view;
    }

    /**
     * dateTypeId is sent as its decimal string, so 1 becomes "1"; results arrive as a NodeList.
     */
    public void loadRegions(String secretId, int dateTypeId) {
        ApiRequests.getProvincesAndCities(secretId, "" + dateTypeId)
                .enqueue(new JsonResponseCallback<NodeList>(new VerifyCodeListener(this), NodeList.class));
    }
}
