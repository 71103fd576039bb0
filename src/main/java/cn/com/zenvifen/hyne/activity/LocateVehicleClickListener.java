/*
 * When the locate icon is tapped, the Baidu map is moved back to the vehicle coordinates that
 * MonitorDetailActivity holds.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;

/**
 * 点击定位图标，将地图移动到当前车辆的位置。
 */
class LocateVehicleClickListener implements View.OnClickListener {
    final MonitorDetailActivity activity;

    LocateVehicleClickListener(MonitorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // latitude and longitude are read at tap time, so the map goes to the latest position
        // stored. The move is animated instead of applied at once.
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(new LatLng(activity.latitude,
                activity.longitude));
        activity.map.animateMapStatus(msu);
    }
}
