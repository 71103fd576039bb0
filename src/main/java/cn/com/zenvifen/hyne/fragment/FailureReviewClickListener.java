/*
 * Click handler that opens MyFailureActivity with my_handle_type set to 2, where the handle row
 * sends 1.
 */
package cn.com.zenvifen.hyne.fragment;

import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.hyne.activity.MyFailureActivity;

class FailureReviewClickListener implements View.OnClickListener {
    final PersonalCenterFragment fragment;

    FailureReviewClickListener(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), MyFailureActivity.class);
        intent.putExtra("my_handle_type", 2);
        fragment.startActivity(intent);
    }
}
