/*
 * Close button handler for the fault search screen. finish ends the activity without setting any
 * result.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class MyFailureSearchCloseListener implements View.OnClickListener {
    final MyFailureSearchActivity activity;

    MyFailureSearchCloseListener(MyFailureSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * This closes the search screen and returns to whichever screen started it.
     */
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
