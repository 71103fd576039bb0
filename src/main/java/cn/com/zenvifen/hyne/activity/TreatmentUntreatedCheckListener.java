/*
 * Keeps untreated and processed exclusive: checking untreated clears processed. Unchecking does
 * nothing, so both boxes may be clear.
 */
package cn.com.zenvifen.hyne.activity;

import android.widget.CompoundButton;

class TreatmentUntreatedCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final TreatmentResultActivity activity;

    TreatmentUntreatedCheckListener(TreatmentResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (activity.cbUntreated.isChecked()) {
            activity.cbAlreadyProcessed.setChecked(false);
        }
    }
}
