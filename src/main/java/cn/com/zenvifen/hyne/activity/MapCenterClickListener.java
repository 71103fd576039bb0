/*
 * Click handler that animates the detail screen's Baidu map so it centres on the activity's
 * currentLat and currentLng, using a map status update built from that point.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;

class MapCenterClickListener implements View.OnClickListener {
    final BreakdownDetailActivity activity;

    MapCenterClickListener(BreakdownDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(
                activity.currentLat, activity.currentLng));
        activity.baiduMap.animateMapStatus(update);
    }
}
