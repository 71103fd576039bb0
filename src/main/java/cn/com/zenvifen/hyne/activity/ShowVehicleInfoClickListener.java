/*
 * Does the reverse of ShowBreakdownClickListener: it shows the vehicle information layout and
 * hides the breakdown layout, so only one of the two is visible.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class ShowVehicleInfoClickListener implements View.OnClickListener {
    final MonitorDetailActivity activity;

    ShowVehicleInfoClickListener(MonitorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.llVehicleInformation.setVisibility(View.VISIBLE);
        activity.llBreakdown.setVisibility(View.GONE);
    }
}
