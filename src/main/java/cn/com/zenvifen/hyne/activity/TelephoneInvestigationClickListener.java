/*
 * Click handler for the analysis screen whose only effect is to set cbTelephoneInvestigation to
 * checked.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class TelephoneInvestigationClickListener implements View.OnClickListener {

    final AnalysisModelActivity activity;

    TelephoneInvestigationClickListener(AnalysisModelActivity activity) {
        this.activity = activity;
    }

    /**
     * This only ever checks the box, so a second click never unchecks it.
     */
    @Override
    public void onClick(View view) {
        // setChecked triggers the box's change listener only when the state actually changes.
        activity.cbTelephoneInvestigation.setChecked(true);

    }
}
