/*
 * Receives a BaseModel result or an error message string.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.BaseModel;

public interface CommonResultView {
    void showResult(BaseModel model);

    void showError(String msg);
}
