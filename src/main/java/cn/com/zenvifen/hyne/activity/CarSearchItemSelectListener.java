/*
 * Handles a row tap in CarSearchActivity's result list. It flips the tapped car's isSelected flag
 * and copies the flag onto matching cars in the activity's list. Then it redraws resultAdapter and
 * ends the screen, returning that list.
 */
package cn.com.zenvifen.hyne.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.com.zenvifen.hyne.model.CarLocation;

class CarSearchItemSelectListener implements AdapterView.OnItemClickListener {
    final CarSearchActivity activity;

    CarSearchItemSelectListener(CarSearchActivity carSearchActivity) {
        this.activity = carSearchActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        CarLocation carLocation = this.activity.resultAdapter.getCars().get(position);
        // 0 becomes 1, and any other value becomes 0.
        carLocation.isSelected = carLocation.isSelected == 0 ? 1 : 0;
        // cars may hold several entries with the same carId, and each one receives the flag, not
        // just the first.
        for (int i = 0; i < this.activity.cars.size(); i++) {
            if (this.activity.cars.get(i).carId == carLocation.carId) {
                this.activity.cars.get(i).isSelected = carLocation.isSelected;
            }
        }
        // The redraw runs before finish, so the adapter shows the change while the screen closes.
        this.activity.resultAdapter.notifyDataSetChanged();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("car_list", this.activity.cars);
        intent.putExtra("bundle", bundle);
        // Returns the whole cars list under "car_list" inside the extra "bundle", with
        // RESULT_OK. One tap closes the screen.
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
