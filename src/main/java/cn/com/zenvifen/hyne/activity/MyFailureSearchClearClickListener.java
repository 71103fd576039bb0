/*
 * Click handler for the fault search screen's clear button. It empties etSearch and does nothing
 * else.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class MyFailureSearchClearClickListener implements View.OnClickListener {
    final MyFailureSearchActivity activity;

    MyFailureSearchClearClickListener(MyFailureSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the box is cleared. The keyword and the current results stay as they are.
     */
    @Override
    public void onClick(View v) {
        // Setting empty text triggers any text watchers on the box, just as typed input would.
        activity.etSearch.setText("");
    }
}
