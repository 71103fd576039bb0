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

        // soc must be a numeric string, or parsing throws before any view is updated.
        double socVlaue = Double.valueOf(carRealtimeData.soc);
        activity.timeView.setText(activity.formatValue(carRealtimeData.time, null));
        activity.socView.setText(carRealtimeData.soc);
        // The gauge takes a fraction. Example: soc "85" gives 0.85.
        activity.socGauge.setQuantity(socVlaue/100);
        activity.brakePedalView.setText(activity.formatValue(carRealtimeData.brakePedal, null));
        activity.speedView.setText(activity.formatValue(carRealtimeData.speed, null));
        activity.acceleratorPedalView.setText(activity.formatValue(carRealtimeData.acceleratorPedal, null));
        // Current and voltage text both get a "`" prefix before the formatted value.
        activity.totalCurrentView.setText("`" + activity.formatValue(carRealtimeData.totalCurrent, null));
        activity.totalVoltageView.setText("`" + activity.formatValue(carRealtimeData.totalVoltage, null));
        activity.insulationResistanceView.setText(activity.formatValue(carRealtimeData.insulationResistance, null));
        activity.maxBatteryVoltageView.setText(activity.formatValue(carRealtimeData.maxBatteryVoltage, null));
        activity.minBatteryVoltageView.setText(activity.formatValue(carRealtimeData.minBatteryVoltage, null));
        activity.motorControllerTemperatureView.setText(activity.formatValue(carRealtimeData.motorControllerTemperature, null));
        activity.maxBatteryTemperatureView.setText(activity.formatValue(carRealtimeData.maxBatteryTemperature, null));
        activity.minBatteryTemperatureView.setText(activity.formatValue(carRealtimeData.minBatteryTemperature, null));

        // Both mileages must be numeric strings. A negative value shows "--" instead. Example:
        // "-1" displays "--", while "0" is kept.
        String dayMileageValue = Double.parseDouble(carRealtimeData.dayMileage) >= 0 ? carRealtimeData.dayMileage : "--";
        String totalMileageValue = Double.parseDouble(carRealtimeData.totalMileage) >=0 ? carRealtimeData.totalMileage : "--";
        activity.dayMileageView.setText(activity.formatValue(dayMileageValue, null));
        activity.totalMileageView.setText(activity.formatValue(totalMileageValue, null));

        // 故障名称
        if (carRealtimeData.failureName != null && !carRealtimeData.failureName.equals("")) {
            activity.failureNameView.setText(carRealtimeData.failureName);
            activity.failureNameView.setTextColor(Color.RED);
        } else {
            activity.failureNameView.setText("正常");
            activity.failureNameView.setTextColor(Color.GREEN);
        }
    }

    @Override
    public void onFault3(String error) {
        DtLog.showLongToast(activity, error);
    }
}
