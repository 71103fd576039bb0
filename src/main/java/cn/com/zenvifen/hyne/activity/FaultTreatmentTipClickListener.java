/*
 * Shows a long toast through DtLog saying that at most ten fault treatment opinions can be added;
 * a click does nothing else.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

import cn.com.zenvifen.common.DtLog;

class FaultTreatmentTipClickListener implements View.OnClickListener {
    final BreakdownDetailActivity activity;

    FaultTreatmentTipClickListener(BreakdownDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DtLog.showLongToast(activity, "最多可添加10条处理故障意见");
    }
}
