/*
 * Receives the outcome of a DetailRequester call: either an error message or the parsed BaseModel.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.BaseModel;

public interface DetailRequesterCallback {
    void showError(String msg);

    void showDetail(BaseModel model);
}
