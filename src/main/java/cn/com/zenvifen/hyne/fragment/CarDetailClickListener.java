/*
 * Click handler on the personal-center car-detail row that starts CarDetailActivity, with no
 * extras, from the fragment's activity.
 */
package cn.com.zenvifen.hyne.fragment;

import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.hyne.activity.CarDetailActivity;

class CarDetailClickListener implements View.OnClickListener {
    final PersonalCenterFragment fragment;

    CarDetailClickListener(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), CarDetailActivity.class);
        fragment.startActivity(intent);
    }
}
