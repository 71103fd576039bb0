package cn.com.zenvifen.hyne.activity;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    RefreshClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * The city names of the first province are loaded before the picker dialog opens.
     */
    @Override
    public void onClick(View view) {
        activity.loadCities(0);
        activity.showPickerDialog();
    }
}
