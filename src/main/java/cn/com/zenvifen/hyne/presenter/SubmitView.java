/*
 * Receives the fault review save reply as a BaseModel or an error message.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.BaseModel;

public interface SubmitView {
    void showResult(BaseModel result);

    void showError(String msg);
}
