/*
 * Receives geocoder answers for the monitor detail screen. Forward lookups only report failure.
 * Reverse lookups write the found address into the activity's location label, or show a toast when
 * the search fails.
 */
package cn.com.zenvifen.hyne.activity;

import android.widget.Toast;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

class MonitorDetailGeoCoderListener implements OnGetGeoCoderResultListener {
    /**
     * The screen whose tvLocation is written; it is also the context for the toasts.
     */
    final MonitorDetailActivity activity;

    MonitorDetailGeoCoderListener(MonitorDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Forward geocoding results are only checked for failure. A successful result changes nothing.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity, "抱歉，未能找到结果", Toast.LENGTH_LONG)
                    .show();
            return;
        }
    }

    /**
     * Called with the result of a reverse lookup, which turns coordinates into an address.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null result and any error code both give the same long toast.
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            // On failure the label is not touched, so it keeps whatever it showed before.
            Toast.makeText(activity, "抱歉，未能找到结果", Toast.LENGTH_LONG)
                    .show();
        } else {
            // An empty address shows "--" instead of a blank label.
            if (result.getAddress().equals("")) {
                activity.tvLocation.setText("--");
            } else {
                activity.tvLocation.setText(result.getAddress());
            }
        }
    }
}
