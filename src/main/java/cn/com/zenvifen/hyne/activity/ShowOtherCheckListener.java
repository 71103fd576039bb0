/*
 * Tapping the view checks cbOther on AnalysisModelActivity. It only ever sets the box to checked
 * and never unchecks it.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class ShowOtherCheckListener implements View.OnClickListener
{
    final AnalysisModelActivity activity;

    ShowOtherCheckListener(AnalysisModelActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.cbOther.setChecked(true);
    }
}
