/*
 * Closes CarSelectionActivity on click by calling finish, with no result set.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class CarSelectionCloseListener implements View.OnClickListener {
    final CarSelectionActivity activity;

    CarSelectionCloseListener(CarSelectionActivity carSelectionActivity) {
        this.activity = carSelectionActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
