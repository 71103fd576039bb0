package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.ListInfo;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

public class ListPresenter {
    ServicePhoneView view;

    public ListPresenter(ServicePhoneView view) {
        this.view = view;
    }

    /**
     * Requests service phone numbers for the org; the reply is parsed into ListInfo.
     */
    public void loadList(String orgId) {
        ApiRequests.getServicePhoneNum(orgId)
                .enqueue(new JsonResponseCallback<ListInfo>(new ListListener(this),
                        ListInfo.class));
    }
}
