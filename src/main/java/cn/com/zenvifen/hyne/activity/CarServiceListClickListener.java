/*
 * On click, opens CarSearchArrowActivity with CarServiceActivity's serviceCars under the extra key
 * "list". The list is read at click time, so it carries the current contents.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class CarServiceListClickListener implements View.OnClickListener {
    final CarServiceActivity activity;

    CarServiceListClickListener(CarServiceActivity carServiceActivity) {
        this.activity = carServiceActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, CarSearchArrowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", this.activity.serviceCars);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }
}
