package cn.com.zenvifen.hyne.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Cached views of one car failure row, stored as the row's tag.
 */
class CarFailureHolder {

    public ImageView statusIcon;
    public TextView carNoView;
    public TextView vinView;
    public TextView failureNumView;
    public TextView failureNameView;
    public TextView timeLabelView;
    public TextView updateTimeView;

}
