/*
 * Click handler on the personal-center follow row that starts FollowActivity, with no extras, from
 * the fragment's activity.
 */
package cn.com.zenvifen.hyne.fragment;

import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.hyne.activity.FollowActivity;

class FollowClickListener implements View.OnClickListener {
    final PersonalCenterFragment fragment;

    FollowClickListener(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), FollowActivity.class);
        fragment.startActivity(intent);
    }
}
