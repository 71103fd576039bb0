/*
 * Opens the breakdown search screen and passes the fragment's current statusFilter under
 * search_failure_status.
 */
package cn.com.zenvifen.hyne.fragment;

import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.hyne.activity.BreakdownSearchActivity;

class BreakdownSearchClickListener implements View.OnClickListener {
    final BreakdownFragment fragment;

    BreakdownSearchClickListener(BreakdownFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), BreakdownSearchActivity.class);
        // The filter is passed as it is, so an empty string, which CarListLoadCallback treats as
        // the all-statuses case, also reaches the search screen.
        intent.putExtra("search_failure_status", fragment.statusFilter);
        fragment.startActivity(intent);
    }
}
