/*
 * View holder for one CarAdapter row. bindViews looks up the widgets once after inflation and must
 * be called before the setters, which otherwise use null fields. setStatusIcon and
 * setFailureStatus turn integer codes into drawables and labels, and CarAdapter sets the
 * package-visible widgets directly.
 */
package cn.com.zenvifen.hyne.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvifen.hyne.R;

class CarItemHolder {
    /**
     * Private because only setStatusIcon changes it; statusLabel below is likewise changed only
     * through setFailureStatus.
     */
    private ImageView icon;
    TextView carNoText;
    TextView vinText;
    private TextView statusLabel;
    TextView updateTimeText;
    TextView lastFailureText;
    TextView failureNameText;
    TextView failureNumText;
    ImageView readIcon;
    TextView addressText;
    TextView reproducedTag;
    LinearLayout container;

    final CarAdapter adapter;

    CarItemHolder(CarAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Returns this so that construction and binding fit in one expression.
     */
    CarItemHolder bindViews(View convertView) {
        icon = (ImageView)convertView.findViewById(R.id.carIcon);
        carNoText = (TextView)convertView.findViewById(R.id.failureCarNoText);
        vinText = (TextView)convertView.findViewById(R.id.vinText);
        statusLabel = (TextView)convertView.findViewById(R.id.statusText);
        updateTimeText = (TextView)convertView.findViewById(R.id.updateTimeText);
        lastFailureText = (TextView)convertView.findViewById(R.id.lastFailureTimeText);
        failureNameText = (TextView)convertView.findViewById(R.id.failureNameText);
        addressText = (TextView)convertView.findViewById(R.id.addressText);
        failureNumText = (TextView)convertView.findViewById(R.id.failureNumText);
        container = (LinearLayout)convertView.findViewById(R.id.itemContainer);
        readIcon = (ImageView)convertView.findViewById(R.id.readIcon);
        reproducedTag = (TextView)convertView.findViewById(R.id.repeatIconText);
        return this;
    }

    /**
     * Codes 0 and 2 share the stopped icon, and codes outside 0 to 3 leave the current image
     * unchanged. A null Integer throws NullPointerException when the switch unboxes it.
     */
    void setStatusIcon(Integer status) {
        switch (status) {
            case 0:
                icon.setImageResource(R.drawable.ic_status_stopped);
                break;
            case 1:
                icon.setImageResource(R.drawable.ic_status_stoped_offline);
                break;
            case 2:
                icon.setImageResource(R.drawable.ic_status_stopped);
                break;
            case 3:
                icon.setImageResource(R.drawable.ic_status_drived_offline);
                break;
        }
    }

    /**
     * Sets both the flag background and the text for codes 1 to 4; for example, 2 gives the red
     * flag and the not-processed string. Other codes change nothing, and null throws when unboxed.
     */
    final void setFailureStatus(Integer status) {
        switch (status) {
            case 1:
                statusLabel.setBackgroundResource(R.drawable.flag_purple);
                statusLabel.setText(R.string.failure_status_processed);
                break;
            case 2:
                statusLabel.setBackgroundResource(R.drawable.flag_red);
                statusLabel.setText(R.string.failure_status_not_process);
                break;
            case 3:
                statusLabel.setBackgroundResource(R.drawable.flag_green);
                statusLabel.setText(R.string.failure_status_not_confirmed);
                break;
            case 4:
                statusLabel.setBackgroundResource(R.drawable.flag_gray);
                statusLabel.setText(R.string.failure_status_not_captured);
                break;
        }
    }
}
