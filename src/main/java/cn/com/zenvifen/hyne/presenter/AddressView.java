package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.CarRealtimeData;

/**
 * The error callback here is onRealtimeFault, not onFault as in most views.
 */
public interface AddressView {

    void onResult(CarRealtimeData item);

    void onRealtimeFault(String message);
}
