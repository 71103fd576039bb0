/*
 * Checks the processed box when its row is clicked. It never unchecks it, so a second click leaves
 * it checked.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class TreatmentProcessedClickListener implements View.OnClickListener {
    private final TreatmentResultActivity activity;

    TreatmentProcessedClickListener(TreatmentResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cbAlreadyProcessed.setChecked(true);
    }
}
