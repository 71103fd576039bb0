/*
 * On click, opens CarSearchArrowActivity and passes CarDetailActivity's cars as a parcelable array
 * list under the extra key "list".
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class CarDetailListClickListener implements View.OnClickListener {
    final CarDetailActivity activity;

    CarDetailListClickListener(CarDetailActivity carDetailActivity) {
        this.activity = carDetailActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, CarSearchArrowActivity.class);
        Bundle bundle = new Bundle();
        // cars is read at click time, so the extra carries whatever the last load placed there.
        bundle.putParcelableArrayList("list", this.activity.cars);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }
}
