/*
 * Click handler that flips the Baidu map's traffic layer, turning it on if it was off and off if
 * it was on.
 */
package cn.com.zenvifen.hyne.fragment;

import android.view.View;

class TrafficToggleListener implements View.OnClickListener {

    final MonitorFragment fragment;

    TrafficToggleListener(final MonitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.baiduMap.isTrafficEnabled())
            fragment.baiduMap.setTrafficEnabled(false);
        else
            fragment.baiduMap.setTrafficEnabled(true);
    }
}
