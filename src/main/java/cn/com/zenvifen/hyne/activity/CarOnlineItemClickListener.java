/*
 * Handles a row tap in CarOnlineActivity by fetching the CarLocation at the tapped position from
 * carAdapter. It then opens MonitorDetailActivity for that car.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.com.zenvifen.hyne.model.CarLocation;

class CarOnlineItemClickListener implements AdapterView.OnItemClickListener {
    final CarOnlineActivity activity;

    CarOnlineItemClickListener(CarOnlineActivity carOnlineActivity) {
        this.activity = carOnlineActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes carAdapter, so that adapter must be the one bound to the clicked
        // list.
        CarLocation carLocation = (CarLocation) this.activity.carAdapter.getItem(position);
        Intent intent = new Intent();
        intent.setClass(this.activity, MonitorDetailActivity.class);
        // The id is turned into text with String.valueOf and sent as a String extra named carId.
        intent.putExtra("carId", String.valueOf(carLocation.carId));
        this.activity.startActivity(intent);
    }
}
