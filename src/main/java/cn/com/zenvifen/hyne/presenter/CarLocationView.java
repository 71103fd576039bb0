/*
 * CarLocationListener skips these calls while its presenter's canceled flag is set.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.CarSimpleInfoList;

public interface CarLocationView {

    void onResult(CarSimpleInfoList item);

    void onFault(String message);
}
