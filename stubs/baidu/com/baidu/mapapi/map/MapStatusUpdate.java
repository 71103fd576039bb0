// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapStatusUpdate: a change of centre and/or zoom.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    final LatLng target;        // null keeps the centre
    final float zoom;           // NaN keeps the zoom
    final LatLngBounds bounds;  // when set, centre and zoom are fitted to it

    MapStatusUpdate(LatLng target, float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    /** The status after this update, for a view of width x height pixels. */
    MapStatus apply(MapStatus current, int width, int height, float density) {
        if (bounds != null) {
            double dx = Math.abs(Projection.x(bounds.northeast.longitude) - Projection.x(bounds.southwest.longitude));
            double dy = Math.abs(Projection.y(bounds.northeast.latitude) - Projection.y(bounds.southwest.latitude));
            float z = current.zoom;
            if (dx > 0 || dy > 0) {
                // the bounds take up to 80% of the view, so markers at the edges show whole
                double scale = 0.8 * Math.min(dx > 0 ? width / dx : Double.MAX_VALUE, dy > 0 ? height / dy : Double.MAX_VALUE);
                z = (float) (Math.log(scale / (Projection.TILE * density)) / Math.log(2));
            }
            return new MapStatus(bounds.getCenter(), z);
        }
        return new MapStatus(target != null ? target : current.target, Float.isNaN(zoom) ? current.zoom : zoom);
    }
}
