package cn.com.zenvifen.hyne.activity;

import android.view.View;

class FinishClickListener2 implements View.OnClickListener {
    final MyFailureSearchActivity activity;

    FinishClickListener2(MyFailureSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * This closes the search screen and returns to whichever screen started it.
     */
    @Override
    public void onClick(View V) {
        activity.finish();
    }
}
