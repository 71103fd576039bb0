/*
 * Navigation handler shared by the notification, account safety, about us and feedback rows:
 * onClick maps the tapped view's id to an activity class and starts it with an explicit intent.
 */
package cn.com.zenvifen.hyne.fragment;

import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.activity.AboutUsActivity;
import cn.com.zenvifen.hyne.activity.AccountSafeActivity;
import cn.com.zenvifen.hyne.activity.FeedBackActivity;
import cn.com.zenvifen.hyne.activity.SetupNotifyActivity;

/**
 * Opens the screen of the tapped settings row.
 */
class SettingsRowClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    SettingsRowClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Class<?> target;
        switch (v.getId()) {
            case R.id.layout_notify_setting:
                target = SetupNotifyActivity.class;
                break;
            case R.id.layout_account_safe:
                target = AccountSafeActivity.class;
                break;
            case R.id.layout_about_us:
                target = AboutUsActivity.class;
                break;
            // Every id not matched above, layout_feedback included, opens FeedBackActivity, so
            // attaching this listener to any other view would open feedback too.
            default:
                target = FeedBackActivity.class;
                break;
        }
        fragment.startActivity(new Intent(fragment.getActivity(), target));
    }
}
