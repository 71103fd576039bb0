/*
 * Keeps the "other" box exclusive among three choice boxes: checking it clears the site and
 * telephone boxes and shows the free-text row.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;
import android.widget.CompoundButton;

class AnalysisOtherCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final AnalysisModelActivity activity;

    AnalysisOtherCheckListener(AnalysisModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        // This reads the box, not isChecked. Unchecking does nothing, so the text row stays
        // visible.
        if (activity.cbOther.isChecked()) {
            activity.cbSiteInvestigation.setChecked(false);
            activity.cbTelephoneInvestigation.setChecked(false);
            activity.cbOther.setChecked(true);
            activity.rlOtherText.setVisibility(View.VISIBLE);
        }

    }
}
