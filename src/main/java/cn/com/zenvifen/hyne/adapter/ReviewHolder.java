/*
 * Holds a review row's four text views so they are found only once.
 */
package cn.com.zenvifen.hyne.adapter;

import android.widget.TextView;

class ReviewHolder {

    public TextView reviewerView;
    public TextView reviewTimeView;
    public TextView remarkView;
    public TextView resultView;

}
