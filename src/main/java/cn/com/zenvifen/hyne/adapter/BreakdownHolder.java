/*
 * Caches a breakdown row's container and three text views, so getView can rebind them without
 * finding them again.
 */
package cn.com.zenvifen.hyne.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class BreakdownHolder {

    public LinearLayout rowLayout;
    public TextView startTimeView;
    public TextView endTimeView;
    public TextView failureNumView;

}
