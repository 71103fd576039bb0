/*
 * Timer task that asks the input method manager to show the soft keyboard for the fault search
 * screen's etSearch box once the timer fires.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

class MyFailureSearchKeyboardTimer extends TimerTask {
    final MyFailureSearchActivity activity;

    MyFailureSearchKeyboardTimer(MyFailureSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * This runs on the Timer thread, not the UI thread, and asks the input method to show the
     * keyboard for etSearch.
     */
    public void run() {
        // The manager is taken from the search box's own context.
        InputMethodManager imm = (InputMethodManager) activity.etSearch.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(activity.etSearch, 0);
    }
}
