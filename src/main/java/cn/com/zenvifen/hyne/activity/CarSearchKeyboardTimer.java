package cn.com.zenvifen.hyne.activity;

import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

/**
 * TimerTask that raises the soft keyboard for searchInput. "input_method" is
 * Context.INPUT_METHOD_SERVICE.
 */
class CarSearchKeyboardTimer extends TimerTask {
    final CarSearchActivity activity;

    CarSearchKeyboardTimer(CarSearchActivity carSearchActivity) {
        this.activity = carSearchActivity;
    }

    @Override
    public void run() {
        ((InputMethodManager) this.activity.searchInput.getContext().getSystemService("input_method")).showSoftInput(this.activity.searchInput, 0);
    }
}
