/*
 * Receives an AboutUsInfo result or an error message string.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.AboutUsInfo;

public interface ItemView {
    void showResult(AboutUsInfo result);

    void showError(String msg);
}
