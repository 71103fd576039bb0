/*
 * View holder for one CarSelectAdapter row. It holds four widget references, filled once at
 * inflation, and the adapter that created it.
 */
package cn.com.zenvifen.hyne.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class CarCheckHolder {
    public TextView nameText;
    public TextView statusText;
    public ImageView statusIcon;
    public CheckBox checkBox;

    final CarSelectAdapter owner;

    CarCheckHolder(CarSelectAdapter owner) {
        this.owner = owner;
    }

}
