// Stand-in for Android-PickerView 2.x's com.bigkoo.pickerview.TimePickerView (library not served
// here): a small dialog over the framework's DatePicker and TimePicker spinners, with the library's
// 取消 / title / 确定 bar; 确定 hands the picked date and time (seconds 0) to the listener.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public enum Type { ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Dialog dialog;
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private final TextView title;
    private OnTimeSelectListener listener;
    private boolean cyclic = true;

    public TimePickerView(Context context, Type type) {
        // This is shown as a separate Dialog window. The library's 2.x picker is instead a view
        // laid over the activity's content, so here any Context that can host a dialog works.
        dialog = new Dialog(context, android.R.style.Theme_Holo_Light_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context c = dialog.getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(c);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.rgb(245, 245, 245));
        Button cancel = new Button(c);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        title = new TextView(c);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        Button submit = new Button(c);
        submit.setText("确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTimeSelect(getTime());
                }
                dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        datePicker = new DatePicker(c);
        datePicker.setCalendarViewShown(false);
        timePicker = new TimePicker(c);
        timePicker.setIs24HourView(true);
        // For YEAR_MONTH the day spinner is still shown, and for MONTH_DAY_HOUR_MIN the year
        // spinner is too, because the whole DatePicker is added. The library's wheels show only
        // the fields that the type names.
        boolean date = type != Type.HOURS_MINS;
        boolean time = type == Type.ALL || type == Type.HOURS_MINS || type == Type.MONTH_DAY_HOUR_MIN;
        if (date) {
            root.addView(datePicker);
        }
        if (time) {
            root.addView(timePicker);
        }
        dialog.setContentView(root);
        setTime(new Date());
    }

    /** Years from startYear to endYear (inclusive) can be picked. */
    public void setRange(int startYear, int endYear) {
        Calendar c = Calendar.getInstance();
        c.set(endYear, Calendar.DECEMBER, 31, 23, 59, 59);
        datePicker.setMaxDate(c.getTimeInMillis());
        c.set(startYear, Calendar.JANUARY, 1, 0, 0, 0);
        datePicker.setMinDate(c.getTimeInMillis());
    }

    public void setTime(Date date) {
        Calendar c = Calendar.getInstance();
        if (date != null) {
            c.setTime(date);
        }
        datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        timePicker.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(c.get(Calendar.MINUTE));
    }

    /** Kept only: the framework's spinners always wrap around. */
    public void setCyclic(boolean cyclic) {
        // The stored flag is never read. Passing false still leaves wrapping spinners, whereas in
        // the library false makes the wheels stop at their first and last values.
        this.cyclic = cyclic;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public TimePickerView setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    private Date getTime() {
        Calendar c = Calendar.getInstance();
        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }
}
