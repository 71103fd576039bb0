/*
 * Opens CarSearchActivity for a result, passing the list that matches the segment currently shown.
 * That is cars when the left segment is selected and selectedCars otherwise. The request code is
 * the ordinal of that side, so the returned result can be matched to the list it came from.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.zenvifen.hyne.ui.SegmentSide;

class CarSelectionSearchClickListener implements View.OnClickListener {
    final CarSelectionActivity activity;

    CarSelectionSearchClickListener(CarSelectionActivity carSelectionActivity) {
        this.activity = carSelectionActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.segmentView.getSelectPosition() == SegmentSide.LEFT) {
            Intent intent = new Intent(this.activity, CarSearchActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list", this.activity.cars);
            intent.putExtras(bundle);
            // The return keeps the right-side launch below from also running.
            this.activity.startActivityForResult(intent, SegmentSide.LEFT.ordinal());
            return;
        }
        // Any position other than LEFT lands here, not only RIGHT.
        Intent intent2 = new Intent(this.activity, CarSearchActivity.class);
        Bundle bundle2 = new Bundle();
        bundle2.putParcelableArrayList("list", this.activity.selectedCars);
        intent2.putExtras(bundle2);
        this.activity.startActivityForResult(intent2, SegmentSide.RIGHT.ordinal());
    }
}
