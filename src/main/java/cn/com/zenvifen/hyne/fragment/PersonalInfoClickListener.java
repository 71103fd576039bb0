/*
 * Click handler on the personal-info area that starts PersonalInfoActivity, with no extras, from
 * the fragment's activity.
 */
package cn.com.zenvifen.hyne.fragment;

import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.hyne.activity.PersonalInfoActivity;

class PersonalInfoClickListener implements View.OnClickListener {
    final PersonalCenterFragment fragment;

    PersonalInfoClickListener(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), PersonalInfoActivity.class);
        fragment.startActivity(intent);
    }
}
