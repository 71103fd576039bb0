/*
 * Requests the service phone number for a secretId and binds a ListListener to this presenter so
 * the parsed ListInfo reaches the ServicePhoneView in view.
 */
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
     * Requests the service phone number; the reply is parsed into ListInfo.
     */
    public void loadServicePhone(String secretId) {
        // Each call builds a new listener and callback, and the Call is not kept, so nothing here
        // can cancel it.
        ApiRequests.getServicePhoneNum(secretId)
                .enqueue(new JsonResponseCallback<ListInfo>(new ListListener(this),
                        ListInfo.class));
    }
}
