/*
 * Accepts a picked time only if it lies strictly before the activity's currentDate, compared in
 * milliseconds. An accepted time is shown on tvTime in minute format and stored in handleTime in
 * second format. A time equal to or later than currentDate changes nothing and only shows a toast.
 */
package cn.com.zenvifen.hyne.activity;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;

import cn.com.zenvifen.common.DtLog;

/**
 * 时间选择监听
 */
class FaultTreatmentTimePickListener implements TimePickerView.OnTimeSelectListener {

    final FaultTreatmentActivity activity;

    FaultTreatmentTimePickListener(FaultTreatmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        long selectLong = date.getTime() - activity.currentDate.getTime();

        if (selectLong < 0) {// 选择时间小于当前时间
            activity.tvTime.setText(activity.minuteFormat.format(date));
            activity.handleTime = activity.secondFormat.format(date);
        } else {
            DtLog.showLongToast(activity, "时间不合法");
        }
    }
}
