/*
 * Runs on the Timer's background thread when scheduled. It looks up the InputMethodManager through
 * searchInput's context and asks it to show the keyboard with no flags.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

/**
 * TimerTask that raises the soft keyboard for searchInput.
 */
class CarSearchArrowKeyboardTimer extends TimerTask {
    final CarSearchArrowActivity activity;

    CarSearchArrowKeyboardTimer(CarSearchArrowActivity carSearchArrowActivity) {
        this.activity = carSearchArrowActivity;
    }

    @Override
    public void run() {
        ((InputMethodManager) this.activity.searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.activity.searchInput, 0);
    }
}
