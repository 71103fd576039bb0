/*
 * Receives the province and city NodeList or an error message.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.NodeList;

public interface VerifyCodeView {
    void showResult(NodeList result);

    void showError(String msg);
}
