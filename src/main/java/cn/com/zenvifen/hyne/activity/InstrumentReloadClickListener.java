/*
 * Click handler whose only action is to call reload on the InstrumentActivity it was built with.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

class InstrumentReloadClickListener implements View.OnClickListener {
    final InstrumentActivity activity;

    InstrumentReloadClickListener(InstrumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reload();
    }
}
