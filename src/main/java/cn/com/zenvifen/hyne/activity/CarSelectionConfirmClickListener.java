/*
 * Confirms the choice on CarSelectionActivity by reading the chosen ids as one string from
 * getSelectedCarIds. An empty string opens an alert whose only button just dismisses it. Otherwise
 * the string is saved through setMonitorCarIds and the screen closes.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;

class CarSelectionConfirmClickListener implements View.OnClickListener {
    final CarSelectionActivity activity;

    CarSelectionConfirmClickListener(CarSelectionActivity carSelectionActivity) {
        this.activity = carSelectionActivity;
    }

    @Override
    public void onClick(View view) {
        String selectedCarIds = this.activity.getSelectedCarIds();
        // Calling equals on the result requires getSelectedCarIds to return a non-null string.
        if (selectedCarIds.equals("")) {
            new android.support.v7.app.AlertDialog.Builder(this.activity).setTitle(R.string.dialog_title_default).setMessage("请选择车辆").setPositiveButton("确定", null).show();
        } else {
            MainApplication.getSettings().setMonitorCarIds(selectedCarIds);
            this.activity.finish();
        }
    }
}
