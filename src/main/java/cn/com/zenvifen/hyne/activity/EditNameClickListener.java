/*
 * Opens ModifyPersonalInfoActivity with INTENT_TYPE "name" and the currently shown name as
 * INTENT_CONTENT.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.view.View;

class EditNameClickListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    EditNameClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ModifyPersonalInfoActivity.class);
        intent.putExtra("INTENT_TYPE", "name");
        // Unlike the email editor, the text is passed as it is, with no placeholder check.
        intent.putExtra("INTENT_CONTENT", activity.tvName.getText().toString());
        activity.startActivity(intent);
    }
}
