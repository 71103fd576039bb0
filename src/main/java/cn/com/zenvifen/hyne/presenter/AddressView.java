package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.CarRealtimeData;

/**
 * The error callback here is onFault3, not onFault as in most views.
 */
public interface AddressView {

    void onResult(CarRealtimeData item);

    void onFault3(String message);
}
