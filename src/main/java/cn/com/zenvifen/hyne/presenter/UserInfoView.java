/*
 * Receives the app version as an AppVersion, or failure text.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.AppVersion;

public interface UserInfoView {

    void onResult(AppVersion item);

    void onFault(String message);
}
