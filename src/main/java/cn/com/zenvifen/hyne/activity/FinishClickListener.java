/*
 * Click handler that closes the breakdown search screen by finishing its activity, whichever view
 * was clicked.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final BreakdownSearchActivity activity;

    FinishClickListener(BreakdownSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
