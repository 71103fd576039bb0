package cn.com.zenvifen.hyne.activity;

import android.os.Bundle;
import android.os.Message;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * Receives reverse-geocode results for ReverseGeocodeThread and forwards the resolved address to
 * the activity's handler.
 */
class AddressGeoCoderListener implements OnGetGeoCoderResultListener {
    final ReverseGeocodeThread thread;

    AddressGeoCoderListener(ReverseGeocodeThread reverseGeocodeThread) {
        this.thread = reverseGeocodeThread;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        if(result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
            ;
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // Nothing is posted once a new search has stopped the chain.
        if(this.thread.activity.stopped) return;
        // A null or failed result posts no message, so the handler never hears about it.
        if(result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            Message message = new Message();
            int index = this.thread.activity.counter;
            // what is 1 while counter is before the last records entry, otherwise 2.
            // With size 5, index 3 gives 1 and index 4 gives 2.
            if(index < this.thread.activity.records.size() - 1) {
                message.what = 1;
            } else {
                message.what = 2;
            }

            Bundle data = new Bundle();
            // The receiver must read the address under the key "Address".
            data.putString("Address", result.getAddress());
            message.setData(data);
            this.thread.activity.handler.sendMessage(message);
        }
    }
}
