/*
 * Receives the parsed AuthInfo of a login or an error message.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.AuthInfo;

public interface PhoneView {
    void showResult(AuthInfo result);

    void showError(String msg);
}
