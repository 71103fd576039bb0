package cn.com.zenvifen.hyne.fragment;

import android.view.View;

class ToolbarClickListener implements View.OnClickListener {
    final BreakdownFragment fragment;

    ToolbarClickListener(BreakdownFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The toggle is left to StatusPopup, given the fragment's action bar layout.
        fragment.statusPopup.showPopup(fragment.rlActionBar);
    }
}
