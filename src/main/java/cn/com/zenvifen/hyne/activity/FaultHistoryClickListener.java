/*
 * Opens FaultHistoryInformationActivity for the failure shown in BreakdownDetailActivity. Its
 * carId, failureId and failureName are passed as extras and read when the click happens, so later
 * changes to those fields are picked up.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.view.View;

class FaultHistoryClickListener implements View.OnClickListener {
    final BreakdownDetailActivity activity;

    FaultHistoryClickListener(BreakdownDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent().setClass(activity, FaultHistoryInformationActivity.class);
        intent.putExtra("carId", activity.carId);
        intent.putExtra("failureId", activity.failureId);
        intent.putExtra("failureName", activity.failureName);
        activity.startActivity(intent);
    }
}
