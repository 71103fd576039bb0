/*
 * Turns the picked time into an HH:mm string and stores it as the end time, unless it equals the
 * start time. In that case the end time reverts to the shown text and a toast says the two cannot
 * match.
 */
package cn.com.zenvifen.hyne.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import cn.com.zenvifen.common.DtLog;

class EndTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    private final EndTimeClickListener owner;

    EndTimeSetListener(EndTimeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        String time_h;
        String time_m;
        String time;

        // Pads single digits, so hour 9 and minute 5 give 09:05, the same form
        // StartTimeSetListener builds.
        if (hourOfDay < 10) {
            time_h = "0" + hourOfDay ;
        } else {
            time_h = hourOfDay+ "";
        }
        if (minute < 10) {
            time_m = "0" + minute;
        } else {
            time_m = minute + "";
        }

        time = time_h + ":" + time_m;
        this.owner.activity.endTime = time;

        // endTime is set first and then restored from the view, so on a clash the label keeps the
        // last accepted end time.
        if (this.owner.activity.endTime.equals(this.owner.activity.openTime)){
            this.owner.activity.endTime = this.owner.activity.endTimeView.getText().toString();
            DtLog.showLongToast(this.owner.activity, "开始时间与结束时间不能相同");
        } else {
            this.owner.activity.endTimeView.setText(this.owner.activity.endTime);
        }
    }
}
