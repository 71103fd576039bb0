/*
 * Handles a row tap in CarSearchArrowActivity. It fetches the CarLocation at that position from
 * carAdapter and opens MonitorDetailActivity with the car's id as the String extra carId.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.com.zenvifen.hyne.model.CarLocation;

class CarSearchArrowItemClickListener implements AdapterView.OnItemClickListener {
    final CarSearchArrowActivity activity;

    CarSearchArrowItemClickListener(CarSearchArrowActivity carSearchArrowActivity) {
        this.activity = carSearchArrowActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The cast requires carAdapter to hold CarLocation items and to be the adapter behind the
        // tapped list.
        CarLocation carLocation = (CarLocation) this.activity.carAdapter.getItem(position);
        Intent intent = new Intent();
        intent.setClass(this.activity, MonitorDetailActivity.class);
        intent.putExtra("carId", String.valueOf(carLocation.carId));
        this.activity.startActivity(intent);
    }
}
