package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.network.JsonResponseCallback;

public class BindCardPresenter {
    BindCardView view;

    public BindCardPresenter(BindCardView view) {
        this.view = view;
    }

    /**
     * Changes the car info password for orgId; old and new values are passed through unchecked,
     * along with token.
     */
    public void bindCard(String orgId, String oldCarPassword, String modifyCarPassword, String token) {
        ApiRequests.modifyCarInfoPwd(orgId, oldCarPassword, modifyCarPassword, token).enqueue(
                new JsonResponseCallback<BaseModel>(new BindCardListener(this),
                        BaseModel.class));
    }
}
