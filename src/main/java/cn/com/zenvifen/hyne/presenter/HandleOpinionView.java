/*
 * Contract that HandleOpinionListener calls for OrderPresenter: the returned BaseModel on success,
 * text otherwise.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.BaseModel;

/**
 * Receives OrderPresenter's save result as a plain BaseModel, or error text.
 */
public interface HandleOpinionView {
    void showResult(BaseModel result);

    void showError(String msg);
}
