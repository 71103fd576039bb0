/*
 * Shows llFaultTreatment and hides llFailureAudit with GONE, so only the treatment panel takes
 * space in BreakdownDetailActivity.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class ShowFaultTreatmentClickListener implements View.OnClickListener {
    final BreakdownDetailActivity activity;

    ShowFaultTreatmentClickListener(BreakdownDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.llFaultTreatment.setVisibility(View.VISIBLE);
        activity.llFailureAudit.setVisibility(View.GONE);
    }
}
