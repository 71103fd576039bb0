/*
 * Click handler on the personal-center car-service row that starts CarServiceActivity, with no
 * extras, from the fragment's activity.
 */
package cn.com.zenvifen.hyne.fragment;

import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.hyne.activity.CarServiceActivity;

class CarServiceClickListener implements View.OnClickListener {
    final PersonalCenterFragment fragment;

    CarServiceClickListener(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), CarServiceActivity.class);
        fragment.startActivity(intent);
    }
}
