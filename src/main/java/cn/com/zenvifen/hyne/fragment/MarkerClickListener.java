/*
 * Opens the monitor detail screen for a tapped map marker, taking the car id from the
 * CarSimpleInfo stored in the marker's extra bundle under info.
 */
package cn.com.zenvifen.hyne.fragment;

import android.content.Intent;
import android.os.Bundle;

import cn.com.zenvifen.hyne.activity.MonitorDetailActivity;
import cn.com.zenvifen.hyne.model.CarSimpleInfo;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

class MarkerClickListener implements BaiduMap.OnMarkerClickListener {

    final MonitorFragment fragment;

    MarkerClickListener(final MonitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // A marker with no extra bundle, or with no CarSimpleInfo under info, throws inside this
        // try. The exception is printed and false reports the click as not handled.
        try {
            Bundle bundle = marker.getExtraInfo();
            CarSimpleInfo carInfo = (CarSimpleInfo) bundle.get("info");
            Intent intent = new Intent();
            intent.setClass(fragment.getActivity(), MonitorDetailActivity.class);
            intent.putExtra("carId", carInfo.carId);
            fragment.startActivity(intent);
            // Returning true reports the click as handled by this listener.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
