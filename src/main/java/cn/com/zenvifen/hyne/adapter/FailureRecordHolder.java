/*
 * Holds a failure record row's two text views so they can be reused across binds.
 */
package cn.com.zenvifen.hyne.adapter;

import android.widget.TextView;

class FailureRecordHolder {

    public TextView startTimeView;
    public TextView failureNameView;
}
