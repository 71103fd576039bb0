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
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Same toggle as the search screen, but this one stays open and returns nothing.
        CarLocation carLocation = (CarLocation) this.activity.carAdapter.getCars().get(i);
        carLocation.isSelected = carLocation.isSelected == 0 ? 1 : 0;
        for (int i2 = 0; i2 < this.activity.cars.size(); i2++) {
            // Matching by carId keeps every cars entry for that car in step with the tapped one.
            if (((CarLocation) this.activity.cars.get(i2)).carId == carLocation.carId) {
                ((CarLocation) this.activity.cars.get(i2)).isSelected = carLocation.isSelected;
            }
        }
        this.activity.carAdapter.notifyDataSetChanged();
    }
}
