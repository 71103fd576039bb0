/*
 * Turns the picked time into an HH:mm string and stores it as the start time, unless it equals the
 * end time. In that case the start time reverts to the shown text and a toast says the two cannot
 * match.
 */
package cn.com.zenvifen.hyne.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import cn.com.zenvifen.common.DtLog;

class StartTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    private final StartTimeClickListener owner;

    StartTimeSetListener(StartTimeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

        String time_h;
        String time_m;
        String time;

        // Pads single digits, so hour 7 and minute 30 give 07:30, the same form EndTimeSetListener
        // builds.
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
        this.owner.activity.openTime = time;

        // openTime is set first and then restored from the view, so on a clash the label keeps the
        // last accepted start time.
        if (this.owner.activity.endTime.equals(this.owner.activity.openTime)){
            this.owner.activity.openTime = this.owner.activity.openTimeView.getText().toString();
            DtLog.showLongToast(this.owner.activity, "开始时间与结束时间不能相同");
        } else {
            this.owner.activity.openTimeView.setText(this.owner.activity.openTime);
        }
    }
}
