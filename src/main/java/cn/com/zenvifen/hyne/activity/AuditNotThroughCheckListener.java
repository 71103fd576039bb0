/*
 * Keeps pass and not-pass exclusive: checking not-pass clears pass. Unchecking does nothing, so
 * both boxes may be clear.
 */
package cn.com.zenvifen.hyne.activity;

import android.widget.CompoundButton;

class AuditNotThroughCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final AuditResultsActivity activity;

    AuditNotThroughCheckListener(AuditResultsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (activity.cbNotThrough.isChecked()) {
            activity.cbThrough.setChecked(false);
        }
    }
}
