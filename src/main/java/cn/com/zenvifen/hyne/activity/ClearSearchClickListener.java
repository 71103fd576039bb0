/*
 * Click handler that empties the search box of the breakdown search screen, whichever view was
 * clicked.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {
    final BreakdownSearchActivity activity;

    ClearSearchClickListener(BreakdownSearchActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.etSearch.setText("");
    }
}
