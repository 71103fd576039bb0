package cn.com.zenvifen.hyne.activity;

import android.view.View;

/**
 * 分析时间点击: opens the time picker.
 */
class FaultTreatmentTimeClickListener implements View.OnClickListener {
    final FaultTreatmentActivity activity;

    FaultTreatmentTimeClickListener(FaultTreatmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.timePicker.show();
    }
}
