/*
 * Closes CarSearchActivity on click by calling finish, without setting a result.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class CarSearchCloseListener implements View.OnClickListener {
    final CarSearchActivity activity;

    CarSearchCloseListener(CarSearchActivity carSearchActivity) {
        this.activity = carSearchActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
