/*
 * Empties CarSearchActivity's searchInput on click by setting it to the empty string.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class CarSearchClearClickListener implements View.OnClickListener {
    final CarSearchActivity activity;

    CarSearchClearClickListener(CarSearchActivity carSearchActivity) {
        this.activity = carSearchActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.searchInput.setText("");
    }
}
