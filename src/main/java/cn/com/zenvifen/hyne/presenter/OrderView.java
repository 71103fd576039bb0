/*
 * Receives the OrderPresent feedback reply: a BaseModel on success, message text on failure.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.BaseModel;

public interface OrderView {

    void onResult(BaseModel item);

    void onFault(String message);
}
