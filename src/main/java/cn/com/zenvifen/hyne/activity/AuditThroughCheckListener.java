/*
 * Keeps pass and not-pass exclusive: checking pass clears not-pass. Unchecking does nothing, so
 * both boxes may be clear.
 */
package cn.com.zenvifen.hyne.activity;

import android.widget.CompoundButton;

class AuditThroughCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final AuditResultsActivity activity;

    AuditThroughCheckListener(AuditResultsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (activity.cbThrough.isChecked()) {
            activity.cbNotThrough.setChecked(false);
        }
    }
}
