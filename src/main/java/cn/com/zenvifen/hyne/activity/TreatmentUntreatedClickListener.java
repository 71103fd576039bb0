/*
 * Checks the untreated box when its row is clicked. It never unchecks it, so repeated clicks leave
 * it checked.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class TreatmentUntreatedClickListener implements View.OnClickListener {
    private final TreatmentResultActivity activity;

    TreatmentUntreatedClickListener(TreatmentResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cbUntreated.setChecked(true);
    }
}
