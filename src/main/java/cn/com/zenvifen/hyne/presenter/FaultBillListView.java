/*
 * Callback pair for a fault-bill list: a FailureQuery on success, message text on failure.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.FailureQuery;

public interface FaultBillListView {

    void onResult(FailureQuery item);

    void onFault(String message);
}
