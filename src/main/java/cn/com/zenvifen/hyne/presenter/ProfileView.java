/*
 * Receives the favourite-car check result as a StateInfo, or failure text.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.StateInfo;

public interface ProfileView {

    void onResult(StateInfo item);

    void onFault(String message);
}
