package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.FailureDetail;

/**
 * Failures arrive through onFault2; success delivers a FailureDetail.
 */
public interface PaymentView {

    void onResult(FailureDetail item);

    void onFault2(String message);
}
