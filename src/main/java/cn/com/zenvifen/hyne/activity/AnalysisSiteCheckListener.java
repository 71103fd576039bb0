/*
 * Makes the site box exclusive: once it is checked, the telephone and other boxes are cleared and
 * the free-text row is hidden.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;
import android.widget.CompoundButton;

class AnalysisSiteCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final AnalysisModelActivity activity;

    AnalysisSiteCheckListener(AnalysisModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        // Clearing the other boxes can fire their listeners, but each acts only when its own box
        // is checked, so no loop follows.
        if (activity.cbSiteInvestigation.isChecked()) {
            activity.cbSiteInvestigation.setChecked(true);
            activity.cbTelephoneInvestigation.setChecked(false);
            activity.cbOther.setChecked(false);
            activity.rlOtherText.setVisibility(View.GONE);
        }

    }
}
