/*
 * onResult may receive null, because CarTypeListener passes null when no FailureStateList model is
 * present.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.FailureStateList;

public interface CarTypeView {

    void onResult(FailureStateList item);

    void onFault(String message);
}
