/*
 * Timer task that opens the soft keyboard for the search box; it gets the input method service
 * from the box's own context and requests input with no flags.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

class ShowKeyboardTask extends TimerTask {
    final BreakdownSearchActivity activity;

    ShowKeyboardTask(BreakdownSearchActivity activity) {
        this.activity = activity;
    }

    public void run() {
        InputMethodManager inputManager = (InputMethodManager) activity.etSearch
                .getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(activity.etSearch, 0);
    }
}
