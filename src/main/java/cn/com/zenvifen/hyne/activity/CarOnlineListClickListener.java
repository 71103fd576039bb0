/*
 * On click, opens CarSearchArrowActivity with CarOnlineActivity's matchedCars under the extra key
 * "list". The list is read at click time, so it carries the current contents.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class CarOnlineListClickListener implements View.OnClickListener {
    final CarOnlineActivity activity;

    CarOnlineListClickListener(CarOnlineActivity carOnlineActivity) {
        this.activity = carOnlineActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, CarSearchArrowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", this.activity.matchedCars);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }
}
