/*
 * Shows a long toast through DtLog saying that at most ten audit failure opinions can be added;
 * the clicked view is ignored.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

import cn.com.zenvifen.common.DtLog;

class AuditTipClickListener implements View.OnClickListener {
    final BreakdownDetailActivity activity;

    AuditTipClickListener(BreakdownDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DtLog.showLongToast(activity, "最多可添加10条审核故障意见");
    }
}
