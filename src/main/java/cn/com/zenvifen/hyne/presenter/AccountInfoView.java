/*
 * Receives the org list request's outcome: a parsed OrgList or an error message.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.OrgList;

public interface AccountInfoView {
    void showResult(OrgList result);

    void showError(String msg);
}
