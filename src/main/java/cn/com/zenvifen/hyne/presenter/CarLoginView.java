/*
 * Contract that CarLoginListener calls for AddressPresenter: LoginInfo on success, text otherwise.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.LoginInfo;

/**
 * Receives LoginInfo on success, or error text on failure.
 */
public interface CarLoginView {
    void showResult(LoginInfo result);

    void showError(String msg);
}
