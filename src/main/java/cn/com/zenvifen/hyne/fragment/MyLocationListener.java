/*
 * Handles a fix from the Baidu location client. It draws the user's position on the monitor map
 * and saves it as the fragment's centre point. It then zooms to level 13, animates the map to that
 * point and stops the location client.
 */
package cn.com.zenvifen.hyne.fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

class MyLocationListener implements BDLocationListener {

    final MonitorFragment fragment;

    MyLocationListener(final MonitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null fix is ignored, and then the client is not stopped.
        if (location != null) {
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            fragment.baiduMap.setMyLocationData(locData);
            fragment.centerPoint = new LatLng(location.getLatitude(), location.getLongitude());
            // The zoom is applied at once, and only the pan to the centre point is animated.
            MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(13.0F);
            fragment.baiduMap.setMapStatus(msu);
            msu = MapStatusUpdateFactory.newLatLng(fragment.centerPoint);
            fragment.baiduMap.animateMapStatus(msu);
            fragment.locationClient.stop();
        }
    }
}
