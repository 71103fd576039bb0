/*
 * Receives the outcome of a BaseModel request: either an error message or the parsed model.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.BaseModel;

public interface DetailCallback {
    void showError(String msg);

    void showDetail(BaseModel model);
}
