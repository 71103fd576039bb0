/*
 * Opens the audit screen for one failure record. Each instance is bound to its activity and a
 * FailureDetail, and a click passes that item's id as the "id" extra to AuditFailureActivity.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.hyne.model.FailureDetail;

class AuditFailureClickListener implements View.OnClickListener {
    final BreakdownDetailActivity activity;
    final FailureDetail item;

    AuditFailureClickListener(BreakdownDetailActivity activity, FailureDetail item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent().setClass(activity, AuditFailureActivity.class);
        intent.putExtra("id", item.id);
        activity.startActivity(intent);
    }
}
