/*
 * Copies one snapshot of a car's realtime data into the instrument screen's text views and battery
 * gauge. Most values pass through the activity's formatValue before display. The two mileages get
 * an extra sign check, and the failure name decides the status line's text and colour. An error
 * only toasts its message.
 */
package cn.com.zenvifen.hyne.activity;

import android.graphics.Color;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.CarRealtimeData;
import cn.com.zenvifen.hyne.presenter.AddressView;

/**
 * 数据处理
 */
class InstrumentDataHandler implements AddressView {
    final InstrumentActivity activity;

    InstrumentDataHandler(InstrumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(CarRealtimeData carRealtimeData) {

        // soc must be a numeric string. It is parsed before any view is set, so a null or
        // non-numeric value throws here and nothing on screen changes.
        double socValue = Double.valueOf(carRealtimeData.soc);
        activity.titleView.setText(activity.formatValue(carRealtimeData.time, null));
        // soc is shown as received, without going through formatValue like the other fields.
        activity.valueView1.setText(carRealtimeData.soc);
        // The gauge takes a fraction, e.g. soc "85" gives 0.85.
        activity.batteryView.setQuantity(socValue/100);
        activity.valueView2.setText(activity.formatValue(carRealtimeData.brakePedal, null));
        activity.valueView3.setText(activity.formatValue(carRealtimeData.speed, null));
        activity.valueView4.setText(activity.formatValue(carRealtimeData.acceleratorPedal, null));
        activity.valueView5.setText(activity.formatValue(carRealtimeData.totalCurrent, null));
        activity.valueView6.setText(activity.formatValue(carRealtimeData.totalVoltage, null));
        activity.valueView7.setText(activity.formatValue(carRealtimeData.insulationResistance, null));
        activity.valueView8.setText(activity.formatValue(carRealtimeData.maxBatteryVoltage, null));
        activity.valueView9.setText(activity.formatValue(carRealtimeData.minBatteryVoltage, null));
        activity.valueView10.setText(activity.formatValue(carRealtimeData.motorControllerTemperature, null));
        activity.valueView11.setText(activity.formatValue(carRealtimeData.maxBatteryTemperature, null));
        activity.valueView12.setText(activity.formatValue(carRealtimeData.minBatteryTemperature, null));

        // A negative mileage shows "--", as do null, "" and "--". Example: "-1" displays "--", while
        // "0" is kept.
        String dayMileageValue = !activity.formatValue(carRealtimeData.dayMileage, null).equals("--") && Double.parseDouble(carRealtimeData.dayMileage) >= 0 ? carRealtimeData.dayMileage : "--";
        // The && short-circuits, so parseDouble runs only when formatValue did not yield "--".
        // Total mileage gets the same check as day mileage.
        String totalMileageValue = !activity.formatValue(carRealtimeData.totalMileage, null).equals("--") && Double.parseDouble(carRealtimeData.totalMileage) >=0 ? carRealtimeData.totalMileage : "--";
        activity.valueView13.setText(activity.formatValue(dayMileageValue, null));
        activity.valueView14.setText(activity.formatValue(totalMileageValue, null));

        // 故障名称
        if (carRealtimeData.failureName != null && !carRealtimeData.failureName.equals("")) {
            // Any non-empty name, even whitespace, counts as a fault and is shown in red; null or
            // empty gives the green normal text.
            activity.valueView15.setText(carRealtimeData.failureName);
            activity.valueView15.setTextColor(Color.RED);
        } else {
            activity.valueView15.setText("正常");
            activity.valueView15.setTextColor(Color.GREEN);
        }
    }

    @Override
    public void onRealtimeFault(String error) {
        DtLog.showLongToast(activity, error);
    }
}
