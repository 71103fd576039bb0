/*
 * Handler that receives geocoded addresses, writes each one into the record at the activity's
 * counter and refreshes the adapter.
 */
package cn.com.zenvifen.hyne.activity;

import android.os.Handler;
import android.os.Message;

class SearchResultHandler extends Handler {
    final BreakdownSearchActivity activity;

    SearchResultHandler(BreakdownSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        String addr;

        switch (msg.what) {
            // Message 1 also advances counter and starts a lookup for the next record, which
            // continues the chain; message 2 only stores the address, so the chain stops there.
            case 1:
                addr = msg.getData().getString("Address");
                activity.records.get(activity.counter).address = addr;
                activity.adapter.notifyDataSetChanged();
                activity.counter++;

                new ReverseGeocodeThread(activity, activity.counter).start();
                break;
            case 2:
                addr = msg.getData().getString("Address");
                activity.records.get(activity.counter).address = addr;
                activity.adapter.notifyDataSetChanged();
                break;
        }
    }
}
