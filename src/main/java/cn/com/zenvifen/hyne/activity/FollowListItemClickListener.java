/*
 * Opens MonitorDetailActivity for the followed car tapped in the list.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.com.zenvifen.hyne.model.CarLocation;

/**
 * 车辆列表选择监听
 */
class FollowListItemClickListener implements AdapterView.OnItemClickListener {

    final FollowActivity activity;

    FollowListItemClickListener(FollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter item at the tapped position must be a CarLocation, or the cast throws.
        CarLocation location =  ((CarLocation)activity.carAdapter.getItem(position));
        Intent intent = new Intent();
        intent.setClass(activity, MonitorDetailActivity.class);
        // carId goes through String.valueOf, so the extra is always a String, whatever carId's own
        // type is.
        intent.putExtra("carId", String.valueOf(location.carId));
        activity.startActivity(intent);
    }
}
