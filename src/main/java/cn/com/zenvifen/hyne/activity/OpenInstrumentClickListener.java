/*
 * Opens InstrumentActivity for the vehicle shown on the monitor detail screen. The vehicle's carId
 * is read when the view is clicked and passed along.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.view.View;

class OpenInstrumentClickListener implements View.OnClickListener {
    final MonitorDetailActivity activity;

    OpenInstrumentClickListener(MonitorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, InstrumentActivity.class);
        intent.putExtra("carId", activity.carId);
        activity.startActivity(intent);
    }
}
