/*
 * Shows the time range layout while the time switch is on and hides it when off. It reads the
 * switch rather than isChecked, and GONE also frees the layout's space.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;
import android.widget.CompoundButton;

class SetupNotifyToggleListener implements CompoundButton.OnCheckedChangeListener {

    private final SetupNotifyActivity activity;

    SetupNotifyToggleListener(SetupNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (activity.timeSwitch.isChecked()){
            activity.timeLayout.setVisibility(View.VISIBLE);
        } else {
            activity.timeLayout.setVisibility(View.GONE);
        }
    }
}
