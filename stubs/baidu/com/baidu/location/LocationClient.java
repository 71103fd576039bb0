// Stand-in for the Baidu location SDK's com.baidu.location.LocationClient (a location device, not
// served here): reports, on the main looper once a locate time (the scan span, at least a second)
// has passed, the newest last-known fix of Android's LocationManager providers, converted to the
// option's coordinate type; with no fix, a report of locType 62 (TypeCriteriaException) and no
// position, as the SDK gives.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable periodic = new Runnable() {
        @Override
        public void run() {
            report();
            if (started && option.getScanSpan() >= 1000) {
                handler.postDelayed(this, option.getScanSpan());
            }
        }
    };

    private final Runnable once = new Runnable() {
        @Override
        public void run() {
            report();
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.postDelayed(periodic, locateTime());
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(periodic);
        handler.removeCallbacks(once);
    }

    public boolean isStarted() {
        return started;
    }

    /** 0 when a report is on its way, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.postDelayed(once, locateTime());
        return 0;
    }

    private int locateTime() {
        return Math.max(option.getScanSpan(), 1000);
    }

    private void report() {
        if (!started) {
            return;
        }
        BDLocation location = locate();
        for (BDLocationListener l : new ArrayList<>(listeners)) {
            if (started) {
                l.onReceiveLocation(location);
            }
        }
    }

    private BDLocation locate() {
        BDLocation result = new BDLocation();
        result.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        Location best = null;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            for (String provider : manager.getAllProviders()) {
                if (LocationManager.GPS_PROVIDER.equals(provider) && !option.isOpenGps()) {
                    continue;
                }
                try {
                    Location l = manager.getLastKnownLocation(provider);
                    if (l != null && (best == null || l.getTime() > best.getTime())) {
                        best = l;
                    }
                } catch (SecurityException e) {
                    // no location permission: this provider gives nothing
                }
            }
        }
        if (best == null) {
            return result;
        }
        LatLng p = new LatLng(best.getLatitude(), best.getLongitude());
        String type = option.getCoorType() == null ? "gcj02" : option.getCoorType();
        // Both "bd09" and "bd09ll" give BD-09 latitude and longitude here, whereas the SDK reports
        // Baidu Mercator coordinates for "bd09".
        if (type.startsWith("bd09")) {
            p = new CoordinateConverter().from(CoordinateConverter.CoordType.GPS).coord(p).convert();
        } else if (type.equals("gcj02")) {
            p = CoordinateConverter.wgsToGcj(p);
        }
        result.setLatitude(p.latitude);
        result.setLongitude(p.longitude);
        result.setRadius(best.hasAccuracy() ? best.getAccuracy() : 0);
        result.setDirection(best.hasBearing() ? best.getBearing() : -1);
        result.setSpeed(best.hasSpeed() ? best.getSpeed() * 3.6f : 0);
        result.setCoorType(type);
        result.setLocType(LocationManager.GPS_PROVIDER.equals(best.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        return result;
    }
}
