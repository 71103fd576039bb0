/*
 * Click handler that reloads the breakdown list by calling the fragment's loadData again.
 */
package cn.com.zenvifen.hyne.fragment;

import android.view.View;

class BreakdownRetryClickListener implements View.OnClickListener {
    final BreakdownFragment fragment;

    BreakdownRetryClickListener(BreakdownFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadData();
    }
}
