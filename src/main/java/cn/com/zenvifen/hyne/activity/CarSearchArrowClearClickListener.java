/*
 * Empties CarSearchArrowActivity's searchInput on click by setting its text to the empty string.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class CarSearchArrowClearClickListener implements View.OnClickListener {
    final CarSearchArrowActivity activity;

    CarSearchArrowClearClickListener(CarSearchArrowActivity carSearchArrowActivity) {
        this.activity = carSearchArrowActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.searchInput.setText("");
    }
}
