/*
 * Opens AnalysisModelActivity for a result, passing the analysis model now shown as the
 * analysisModel extra. The treatment-result picker uses the same request code 1000, so that code
 * alone does not say which screen replied.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.view.View;

class OpenAnalysisModelClickListener implements View.OnClickListener {  // 分析模式点击

    final FaultTreatmentActivity activity;

    OpenAnalysisModelClickListener(FaultTreatmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent().setClass(activity, AnalysisModelActivity.class);
        intent.putExtra("analysisModel", activity.tvAnalysisModel.getText().toString());
        activity.startActivityForResult(intent, 1000);
    }
}
