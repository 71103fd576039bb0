/*
 * Opens a 24-hour time picker that starts at the current hour and minute and sends the chosen time
 * to StartTimeSetListener.
 */
package cn.com.zenvifen.hyne.activity;

import android.app.TimePickerDialog;
import android.view.View;

import java.util.Calendar;

class StartTimeClickListener implements View.OnClickListener {

    /**
     * This is package-visible so StartTimeSetListener can reach the notify screen's time fields
     * through its owner.
     */
    final SetupNotifyActivity activity;

    StartTimeClickListener(SetupNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, new StartTimeSetListener(this), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }
}
