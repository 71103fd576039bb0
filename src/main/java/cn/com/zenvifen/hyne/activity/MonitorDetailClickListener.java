/*
 * Opens MonitorDetailActivity for the vehicle shown in BreakdownDetailActivity. It reads
 * activity.carId when clicked and passes it as the "carId" extra.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.view.View;

class MonitorDetailClickListener implements View.OnClickListener {
    final BreakdownDetailActivity activity;

    MonitorDetailClickListener(BreakdownDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, MonitorDetailActivity.class);
        intent.putExtra("carId", activity.carId);
        activity.startActivity(intent);
    }
}
