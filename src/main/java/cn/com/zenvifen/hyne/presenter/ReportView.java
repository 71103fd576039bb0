/*
 * Receives the favourite-status change reply: a BaseModel on success, failure text otherwise.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.BaseModel;

public interface ReportView {

    void onResult(BaseModel item);

    void onFault(String message);
}
