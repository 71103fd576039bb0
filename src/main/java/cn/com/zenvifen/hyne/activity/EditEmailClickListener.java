/*
 * Opens ModifyPersonalInfoActivity to edit the email, passing the field type and the email's
 * current text.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.view.View;

class EditEmailClickListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    EditEmailClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ModifyPersonalInfoActivity.class);
        intent.putExtra("INTENT_TYPE", "email");
        // "——" is the text shown when there is no email. It is sent as an empty string, so an
        // unset email reaches the editor as "" and not as the dash.
        if (activity.tvEmail.getText().toString().equals("——")) {
            intent.putExtra("INTENT_CONTENT", "");
        } else {
            intent.putExtra("INTENT_CONTENT", activity.tvEmail.getText().toString());
        }
        activity.startActivity(intent);
    }
}
