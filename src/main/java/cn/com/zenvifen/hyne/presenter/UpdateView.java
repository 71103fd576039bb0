/*
 * Receives the read-state update reply as a BaseModel or an error message.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.BaseModel;

public interface UpdateView {
    void showResult(BaseModel result);

    void showError(String msg);
}
