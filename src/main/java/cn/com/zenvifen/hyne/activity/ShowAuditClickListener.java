/*
 * Switches BreakdownDetailActivity to its audit panel by hiding llFaultTreatment and showing
 * llFailureAudit. GONE also frees the hidden panel's layout space.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class ShowAuditClickListener implements View.OnClickListener {
    final BreakdownDetailActivity activity;

    ShowAuditClickListener(BreakdownDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.llFaultTreatment.setVisibility(View.GONE);
        activity.llFailureAudit.setVisibility(View.VISIBLE);
    }
}
