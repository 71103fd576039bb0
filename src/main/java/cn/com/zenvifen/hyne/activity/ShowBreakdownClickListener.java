/*
 * Switches the monitor detail panel from vehicle information to the breakdown list by hiding the
 * one layout and showing the other.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class ShowBreakdownClickListener implements View.OnClickListener {
    final MonitorDetailActivity activity;

    ShowBreakdownClickListener(MonitorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.llVehicleInformation.setVisibility(View.GONE);
        activity.llBreakdown.setVisibility(View.VISIBLE);
    }
}
