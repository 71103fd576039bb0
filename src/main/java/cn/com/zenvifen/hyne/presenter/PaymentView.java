package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.FailureDetail;

/**
 * Failures arrive through onDetailFault; success delivers a FailureDetail.
 */
public interface PaymentView {

    void onResult(FailureDetail item);

    void onDetailFault(String message);
}
