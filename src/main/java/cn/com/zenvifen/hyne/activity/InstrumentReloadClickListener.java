package cn.com.zenvifen.hyne.activity;

import android.view.View;

class InstrumentCloseClickListener implements View.OnClickListener {
    final InstrumentActivity activity;

    InstrumentCloseClickListener(InstrumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
