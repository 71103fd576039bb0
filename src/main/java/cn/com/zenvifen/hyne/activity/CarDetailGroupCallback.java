/*
 * Delivers an OrgList to CarDetailActivity. A result replaces the contents of its orgs list and
 * then calls onLoadFinished, while an error is ignored and leaves orgs unchanged.
 */
package cn.com.zenvifen.hyne.activity;

import cn.com.zenvifen.hyne.model.OrgList;
import cn.com.zenvifen.hyne.presenter.AccountInfoView;

class CarDetailGroupCallback implements AccountInfoView {
    final CarDetailActivity activity;

    CarDetailGroupCallback(CarDetailActivity carDetailActivity) {
        this.activity = carDetailActivity;
    }

    @Override
    public void showError(String error) {
    }

    @Override
    public void showResult(OrgList orgList) {
        // Clearing first means a repeated result replaces the entries instead of appending to
        // them.
        this.activity.orgs.clear();
        this.activity.orgs.addAll(orgList.list);
        this.activity.onLoadFinished();
    }
}
