/*
 * A click checks the site-investigation box; it only ever sets it to checked, so a second click
 * never clears it.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class SiteInvestigationClickListener implements View.OnClickListener{  // 现场勘测
    final AnalysisModelActivity activity;

    SiteInvestigationClickListener(AnalysisModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.cbSiteInvestigation.setChecked(true);
    }
}
