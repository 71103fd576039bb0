/*
 * Checks the pass box when its row is clicked. It never unchecks it, so a second click leaves it
 * checked.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class AuditThroughClickListener implements View.OnClickListener {
    private final AuditResultsActivity activity;

    AuditThroughClickListener(AuditResultsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.cbThrough.setChecked(true);
    }
}
