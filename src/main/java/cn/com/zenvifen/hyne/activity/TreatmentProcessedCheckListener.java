/*
 * Keeps processed and untreated exclusive: checking processed clears untreated. Unchecking does
 * nothing, so both boxes may be clear.
 */
package cn.com.zenvifen.hyne.activity;

import android.widget.CompoundButton;

class TreatmentProcessedCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final TreatmentResultActivity activity;

    TreatmentProcessedCheckListener(TreatmentResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (activity.cbAlreadyProcessed.isChecked()) {
            activity.cbUntreated.setChecked(false);
        }
    }
}
