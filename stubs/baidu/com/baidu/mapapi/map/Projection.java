// Part of the Baidu map stand-in: Web-Mercator arithmetic shared by the map view and status updates.
package com.baidu.mapapi.map;

final class Projection {
    static final double TILE = 256;

    /** Longitude to a world x in [0, 1]. */
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude to a world y in [0, 1], north at 0. */
    static double y(double latitude) {
        double lat = Math.max(-85.05, Math.min(85.05, latitude));
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static double longitude(double x) {
        return x * 360 - 180;
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    /** Pixels per world unit at this zoom. */
    static double scale(float zoom, float density) {
        return TILE * density * Math.pow(2, zoom);
    }
}
