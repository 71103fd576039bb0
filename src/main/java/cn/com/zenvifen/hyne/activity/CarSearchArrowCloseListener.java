/*
 * Closes CarSearchArrowActivity on click by calling finish on it, without setting any result.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class CarSearchArrowCloseListener implements View.OnClickListener {
    final CarSearchArrowActivity activity;

    CarSearchArrowCloseListener(CarSearchArrowActivity carSearchArrowActivity) {
        this.activity = carSearchArrowActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
