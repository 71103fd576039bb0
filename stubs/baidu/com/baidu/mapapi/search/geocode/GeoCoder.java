// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.geocode.GeoCoder (a geocoding server,
// not served here): a reverse lookup answers on the main looper, to the listener set at that time,
// with an address text made from the coordinates.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile OnGetGeoCoderResultListener listener;
    private volatile boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) {
            return false;
        }
        final LatLng p = option.location;
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnGetGeoCoderResultListener l = listener;
                if (!destroyed && l != null) {
                    l.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(address(p), p));
                }
            }
        });
        return true;
    }

    /** For example "北纬31.2304, 东经121.4737 附近". */
    static String address(LatLng p) {
        return String.format(Locale.US, "%s%.4f, %s%.4f 附近",
                p.latitude >= 0 ? "北纬" : "南纬", Math.abs(p.latitude),
                p.longitude >= 0 ? "东经" : "西经", Math.abs(p.longitude));
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
