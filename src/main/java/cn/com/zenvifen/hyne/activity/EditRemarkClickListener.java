/*
 * Opens ModifyPersonalInfoActivity with INTENT_TYPE "remark" and the currently shown remark text.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.view.View;

class EditRemarkClickListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    EditRemarkClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ModifyPersonalInfoActivity.class);
        // The text goes over unchanged, so whatever tvRemark displays reaches the editor; the
        // order of the two extras does not matter.
        intent.putExtra("INTENT_CONTENT", activity.tvRemark.getText().toString());
        intent.putExtra("INTENT_TYPE", "remark");
        activity.startActivity(intent);
    }
}
