/*
 * Callbacks that a CarModelPresent reports to; the favourite-car list arrives as an AlarmList.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.AlarmList;

public interface CarModelView {

    void onResult(AlarmList item);

    void onFault(String message);
}
