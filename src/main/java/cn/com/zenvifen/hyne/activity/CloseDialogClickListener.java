package cn.com.zenvifen.hyne.activity;

import android.view.View;

class CloseDialogClickListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    CloseDialogClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * This dismisses pickerDialog, which must already exist when clicked.
     */
    @Override
    public void onClick(View view) {
        activity.pickerDialog.dismiss();
    }
}
