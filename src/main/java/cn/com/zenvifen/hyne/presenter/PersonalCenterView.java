/*
 * Receives CarCountStats results or error messages from PersonalCenterListener.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.CarCountStats;

public interface PersonalCenterView {
    void showResult(CarCountStats result);

    void showError(String msg);
}
