package cn.com.zenvifen.hyne.activity;

import android.view.View;

class TelephoneInvestigationCheckListener implements View.OnClickListener {

    final AnalysisModelActivity activity;

    TelephoneInvestigationCheckListener(AnalysisModelActivity activity) {
        this.activity = activity;
    }

    /**
     * This only ever checks the box, so a second click never unchecks it.
     */
    @Override
    public void onClick(View view) {
        activity.cbTelephoneInvestigation.setChecked(true);

    }
}
