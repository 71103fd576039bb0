// Stand-in for the Baidu map SDK's com.baidu.mapapi.SDKInitializer (map SDK not served here).
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;

    public static void initialize(Context ctx) {
        // Only the application context is stored; unlike the SDK, no map engine or native library
        // is loaded.
        context = ctx.getApplicationContext();
    }

    /** The context given to initialize, used by BitmapDescriptorFactory.fromResource. */
    public static Context getContext() {
        return context;
    }
}
