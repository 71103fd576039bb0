/*
 * Click handler for the last guide page's start button. Its only action is to call enterLogin on
 * the guide activity.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class GuideEnterClickListener implements View.OnClickListener {
    final GuideActivity activity;

    GuideEnterClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.enterLogin();
    }
}
