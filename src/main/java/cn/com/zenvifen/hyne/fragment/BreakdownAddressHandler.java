/*
 * Receives address-lookup results as messages and writes each one into the fragment's item at
 * addressIndex, then refreshes the list adapter.
 */
package cn.com.zenvifen.hyne.fragment;

import android.os.Handler;
import android.os.Message;

class BreakdownAddressHandler extends Handler {

    final BreakdownFragment fragment;

    BreakdownAddressHandler(BreakdownFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // Message 1 stores the address, advances addressIndex and starts a GeoCodeThread for
            // the next item, so lookups run one item at a time in list order.
            case 1:
                fragment.items.get(fragment.addressIndex).address = msg.getData().getString("Address");
                fragment.adapter.notifyDataSetChanged();
                fragment.addressIndex++;
                new GeoCodeThread(fragment, fragment.addressIndex).start();
                break;
            // Message 2 stores the address without advancing and sets active back to true, which
            // ends the chain.
            case 2:
                fragment.items.get(fragment.addressIndex).address = msg.getData().getString("Address");
                fragment.adapter.notifyDataSetChanged();
                BreakdownFragment.setActive(true);
                break;
            default:
                break;
        }
    }
}
