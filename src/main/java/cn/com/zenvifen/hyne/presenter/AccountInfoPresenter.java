/*
 * Starts the org list request for a secretId and gives its JsonResponseCallback an
 * AccountInfoListener bound to this presenter, so the parsed OrgList reaches view.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.OrgList;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

public class AccountInfoPresenter {
    AccountInfoView view;

    public AccountInfoPresenter(AccountInfoView view) {
        this.view = view;
    }

    public void loadOrgList(String secretId) {
        ApiRequests.getOrgList(secretId)
                .enqueue(new JsonResponseCallback<OrgList>(new AccountInfoListener(this),
                        OrgList.class));
    }
}
