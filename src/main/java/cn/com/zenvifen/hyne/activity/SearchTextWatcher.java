/*
 * Text watcher that ties a search box's clear button to whether the box holds text. The two
 * constructors only pick up ivDelete from one of the two search activities.
 */
package cn.com.zenvifen.hyne.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear button of a search box while it holds text and hides it when empty. Serves both
 * fault search screens.
 */
class SearchTextWatcher implements TextWatcher {
    /**
     * Taken from the activity at construction, so ivDelete must already be found before this
     * watcher is built.
     */
    final View clearButton;

    SearchTextWatcher(BreakdownSearchActivity activity) {
        this.clearButton = activity.ivDelete;
    }

    SearchTextWatcher(MyFailureSearchActivity activity) {
        this.clearButton = activity.ivDelete;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        clearButton.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
