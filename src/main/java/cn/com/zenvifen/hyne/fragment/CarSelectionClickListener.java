/*
 * Click handler on the monitor map that opens the car selection screen through the fragment's own
 * startActivity. It passes no extras and expects no result.
 */
package cn.com.zenvifen.hyne.fragment;

import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.hyne.activity.CarSelectionActivity;

/**
 * Opens CarSelectionActivity from the map's list button. The choice comes back through the saved
 * monitor car ids, which the next refresh reads.
 */
class CarSelectionClickListener implements View.OnClickListener {
    final MonitorFragment fragment;

    CarSelectionClickListener(MonitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), CarSelectionActivity.class);
        // Starting through the fragment rather than the activity ties the launch to this
        // fragment's host.
        fragment.startActivity(intent);
    }
}
