package cn.com.zenvifen.hyne.adapter;

import android.widget.ImageView;
import android.widget.TextView;

// View holder with two text views and an icon
class TextIconHolder {

    public TextView firstTextView;
    public TextView secondTextView;
    /**
     * Two text views and an icon, all null until someone assigns them.
     */
    public ImageView iconView;
}
