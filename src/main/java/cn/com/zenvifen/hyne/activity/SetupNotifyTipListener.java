/*
 * Shows a short toast when the notification switch is turned on, telling the user to enable
 * notifications in the settings' notification management. Turning it off shows nothing.
 */
package cn.com.zenvifen.hyne.activity;

import android.widget.CompoundButton;
import android.widget.Toast;

class SetupNotifyTipListener implements CompoundButton.OnCheckedChangeListener {

    private final SetupNotifyActivity activity;

    SetupNotifyTipListener(SetupNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (activity.notifySwitch.isChecked()){
            Toast.makeText(activity,"请去设置的通知管理中开启", Toast.LENGTH_SHORT).show();
        }
    }
}
