/*
 * Click handler on the setup text that starts SetupActivity and marks the setup screen as opened.
 */
package cn.com.zenvifen.hyne.fragment;

import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.hyne.activity.SetupActivity;

class SetupClickListener implements View.OnClickListener {
    final PersonalCenterFragment fragment;

    SetupClickListener(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), SetupActivity.class);
        fragment.startActivity(intent);
        // The flag stays true until the fragment's next visible onResume clears it.
        fragment.setupOpened = true;
    }
}
