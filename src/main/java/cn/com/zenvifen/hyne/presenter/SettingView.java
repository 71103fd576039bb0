/*
 * Receives push settings as a NotDisturbQuery, or failure text.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.NotDisturbQuery;

public interface SettingView {

    void onResult(NotDisturbQuery item);

    void onFault(String message);
}
