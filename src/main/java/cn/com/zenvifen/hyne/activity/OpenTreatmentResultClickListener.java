/*
 * Opens TreatmentResultActivity for a result, passing the current treatment result text as the
 * treatmentResult extra. The analysis-model picker also uses request code 1000, so the code alone
 * cannot tell which picker replied.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.view.View;

/**
 * 选择维修结果点击
 */
class OpenTreatmentResultClickListener implements View.OnClickListener {

    final FaultTreatmentActivity activity;

    OpenTreatmentResultClickListener(FaultTreatmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent().setClass(activity, TreatmentResultActivity.class);
        intent.putExtra("treatmentResult", activity.tvTreatmentResult.getText().toString());
        activity.startActivityForResult(intent, 1000);
    }
}
