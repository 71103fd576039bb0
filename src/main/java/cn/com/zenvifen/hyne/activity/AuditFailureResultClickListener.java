/*
 * Opens the audit results screen and passes the shown treatment result text under the key
 * "treatmentResult".
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.view.View;

class AuditFailureResultClickListener implements View.OnClickListener {
    private final AuditFailureActivity activity;

    AuditFailureResultClickListener(AuditFailureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent auditResultsActivity = new Intent().setClass(activity, AuditResultsActivity.class);
        auditResultsActivity.putExtra("treatmentResult", activity.tvTreatmentResult.getText().toString());
        // The reply comes back to the activity's onActivityResult tagged with request code 1000.
        activity.startActivityForResult(auditResultsActivity, 1000);
    }
}
