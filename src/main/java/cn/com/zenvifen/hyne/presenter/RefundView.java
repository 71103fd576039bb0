/*
 * Receives one page of fault-bill history as a FailureRecordList, or failure text.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.FailureRecordList;

public interface RefundView {

    void onResult(FailureRecordList item);

    void onFault(String message);
}
