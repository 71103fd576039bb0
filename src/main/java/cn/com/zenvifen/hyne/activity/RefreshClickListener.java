package cn.com.zenvifen.hyne.activity;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    RefreshClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * The selected option is reset to 0 before the info is refreshed.
     */
    @Override
    public void onClick(View view) {
        activity.setSelectedOption(0);
        activity.refreshInfo();
    }
}
