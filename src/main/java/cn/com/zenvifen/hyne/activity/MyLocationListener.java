/*
 * Receives Baidu location updates for the monitor detail map and draws the location marker. It
 * also centers the map once after mapReady has been set.
 */
package cn.com.zenvifen.hyne.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

/**
 * 实现BDLocationListener接口,BDLocationListener为结果监听接口，异步获取定位结果
 */
class MyLocationListener implements BDLocationListener {
    final MonitorDetailActivity activity;

    MyLocationListener(MonitorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location == null) {
            return;
        } else {
            // Only the accuracy radius comes from the fix. Latitude and longitude are the
            // activity's stored vehicle coordinates, so the marker sits on the vehicle and not on
            // the device.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .latitude(activity.latitude)
                    .longitude(activity.longitude).build();
            activity.map.setMyLocationData(locData);
            // mapReady acts as a one-shot flag: it is cleared before the move, so later fixes only
            // update the marker.
            if (activity.mapReady) {
                activity.mapReady = false;
                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(new LatLng(activity.latitude,
                        activity.longitude));
                activity.map.animateMapStatus(msu);
            }
        }
    }
}
