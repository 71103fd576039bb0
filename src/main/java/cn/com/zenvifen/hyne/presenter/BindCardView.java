/*
 * Receives the BaseModel reply of the car password change or an error message.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.BaseModel;

public interface BindCardView {
    void showResult(BaseModel result);

    void showError(String msg);
}
