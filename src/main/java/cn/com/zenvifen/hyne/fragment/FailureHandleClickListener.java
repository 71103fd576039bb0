/*
 * Click handler that opens MyFailureActivity with my_handle_type set to 1, where the review row
 * sends 2.
 */
package cn.com.zenvifen.hyne.fragment;

import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.hyne.activity.MyFailureActivity;

class FailureHandleClickListener implements View.OnClickListener {
    final PersonalCenterFragment fragment;

    FailureHandleClickListener(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), MyFailureActivity.class);
        intent.putExtra("my_handle_type", 1);
        fragment.startActivity(intent);
    }
}
