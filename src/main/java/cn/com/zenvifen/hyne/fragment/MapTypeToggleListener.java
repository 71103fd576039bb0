/*
 * Click handler that switches the monitor's Baidu map between the satellite and normal map types.
 */
package cn.com.zenvifen.hyne.fragment;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap;

class MapTypeToggleListener implements View.OnClickListener {

    final MonitorFragment fragment;

    MapTypeToggleListener(final MonitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Any type other than satellite, normal included, switches to satellite.
        if (fragment.baiduMap.getMapType() == BaiduMap.MAP_TYPE_SATELLITE)
            fragment.baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        else
            fragment.baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
    }
}
