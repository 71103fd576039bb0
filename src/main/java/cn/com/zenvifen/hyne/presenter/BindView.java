/*
 * Callback pair that a BindPresent reports to: a UserInfo on success, message text on failure.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.UserInfo;

public interface BindView {

    void onResult(UserInfo item);

    void onFault(String message);
}
