/*
 * Click handler on the personal-center online-car row that starts CarOnlineActivity, with no
 * extras, from the fragment's activity.
 */
package cn.com.zenvifen.hyne.fragment;

import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.hyne.activity.CarOnlineActivity;

class CarOnlineClickListener implements View.OnClickListener {
    final PersonalCenterFragment fragment;

    CarOnlineClickListener(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), CarOnlineActivity.class);
        fragment.startActivity(intent);
    }
}
