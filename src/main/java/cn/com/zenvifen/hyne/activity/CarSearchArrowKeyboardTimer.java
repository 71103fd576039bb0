package cn.com.zenvifen.hyne.activity;

import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

/**
 * TimerTask that raises the soft keyboard for searchInput. "input_method" is
 * Context.INPUT_METHOD_SERVICE.
 */
class CarSearchArrowKeyboardTimer extends TimerTask {
    final CarSearchArrowActivity activity;

    CarSearchArrowKeyboardTimer(CarSearchArrowActivity carSearchArrowActivity) {
        this.activity = carSearchArrowActivity;
    }

    @Override
    public void run() {
        ((InputMethodManager) this.activity.searchInput.getContext().getSystemService("input_method")).showSoftInput(this.activity.searchInput, 0);
    }
}
