/*
 * Opens MyFailureSearchActivity and passes the list's handleType under "my_handle_type", so the
 * search screen gets the same handle type as this list.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.view.View;

class OpenFailureSearchClickListener implements View.OnClickListener {
    final MyFailureActivity activity;

    OpenFailureSearchClickListener(MyFailureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MyFailureSearchActivity.class);
        intent.putExtra("my_handle_type", activity.handleType);
        activity.startActivity(intent);
    }
}
