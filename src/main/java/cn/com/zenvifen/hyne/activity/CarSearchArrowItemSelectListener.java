/*
 * Toggles the selection flag of a tapped car in CarSearchArrowActivity and copies it into the
 * activity's cars list. Then it redraws carAdapter.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.com.zenvifen.hyne.model.CarLocation;

class CarSearchArrowItemSelectListener implements AdapterView.OnItemClickListener {
    final CarSearchArrowActivity activity;

    CarSearchArrowItemSelectListener(CarSearchArrowActivity carSearchArrowActivity) {
        this.activity = carSearchArrowActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        CarLocation carLocation = this.activity.carAdapter.getCars().get(position);
        // 0 becomes 1, and any other value, not only 1, becomes 0.
        carLocation.isSelected = carLocation.isSelected == 0 ? 1 : 0;
        // Every entry in cars whose carId matches gets the new flag, so duplicates stay in step
        // with the tapped item.
        for (int i = 0; i < this.activity.cars.size(); i++) {
            if (this.activity.cars.get(i).carId == carLocation.carId) {
                this.activity.cars.get(i).isSelected = carLocation.isSelected;
            }
        }
        this.activity.carAdapter.notifyDataSetChanged();
    }
}
