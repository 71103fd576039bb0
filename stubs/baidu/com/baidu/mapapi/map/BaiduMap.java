// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BaiduMap: the state of one MapView (centre,
// zoom, map type, traffic layer, overlays, the device's position) which its MapSurface draws.
package com.baidu.mapapi.map;

import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 21f;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapSurface surface;
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private final List<Overlay> overlays = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;

    BaiduMap(MapSurface surface) {
        this.surface = surface;
    }

    public final int getMapType() {
        return mapType;
    }

    public final void setMapType(int mapType) {
        this.mapType = mapType;
        redraw();
    }

    public final boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public final void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
        redraw();
    }

    public final MapStatus getMapStatus() {
        return status;
    }

    public final void setMapStatus(MapStatusUpdate update) {
        int w = surface.getWidth(), h = surface.getHeight();
        if (w == 0 || h == 0) {
            w = surface.getResources().getDisplayMetrics().widthPixels;
            h = surface.getResources().getDisplayMetrics().heightPixels;
        }
        status = update.apply(status, w, h, surface.density());
        redraw();
    }

    /** Moves at once; the SDK animates the move. */
    public final void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    /**
     * durationMs is ignored and the move is immediate, unlike the SDK, which animates over that
     * time.
     */
    public final void animateMapStatus(MapStatusUpdate update, int durationMs) {
        setMapStatus(update);
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
        redraw();
    }

    public final MyLocationData getLocationData() {
        return myLocationData;
    }

    public final void setMyLocationData(MyLocationData data) {
        this.myLocationData = data;
        redraw();
    }

    public final MyLocationConfiguration getLocationConfigeration() {
        return myLocationConfiguration;
    }

    public final void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        this.myLocationConfiguration = configuration;
        redraw();
    }

    public final Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        redraw();
        return overlay;
    }

    public final void clear() {
        for (Overlay o : overlays) {
            o.map = null;
        }
        overlays.clear();
        redraw();
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        redraw();
    }

    void redraw() {
        surface.postInvalidate();
    }

    /** Overlays in drawing order: lower zIndex first, then in the order added. */
    List<Overlay> overlaysInOrder() {
        List<Overlay> list = new ArrayList<>(overlays);
        Collections.sort(list, new Comparator<Overlay>() {
            @Override
            public int compare(Overlay a, Overlay b) {
                return a.zIndex < b.zIndex ? -1 : (a.zIndex == b.zIndex ? 0 : 1);
            }
        });
        return list;
    }

    /** Screen position of a point in the surface, for the current status. */
    PointF toScreen(LatLng p) {
        double scale = Projection.scale(status.zoom, surface.density());
        float x = (float) ((Projection.x(p.longitude) - Projection.x(status.target.longitude)) * scale) + surface.getWidth() / 2f;
        float y = (float) ((Projection.y(p.latitude) - Projection.y(status.target.latitude)) * scale) + surface.getHeight() / 2f;
        return new PointF(x, y);
    }

    /** Moves the centre by a drag of dx, dy pixels. */
    void panBy(float dx, float dy) {
        double scale = Projection.scale(status.zoom, surface.density());
        double x = Projection.x(status.target.longitude) + dx / scale;
        double y = Math.max(0, Math.min(1, Projection.y(status.target.latitude) + dy / scale));
        status = new MapStatus(new LatLng(Projection.latitude(y), Projection.longitude(x)), status.zoom);
        redraw();
    }

    void zoomBy(float delta) {
        status = new MapStatus(status.target, status.zoom + delta);
        redraw();
    }

    /** A tap at x, y: the topmost visible marker under it goes to the marker-click listener. */
    boolean tap(float x, float y) {
        List<Overlay> list = overlaysInOrder();
        for (int i = list.size() - 1; i >= 0; i--) {
            Overlay o = list.get(i);
            if (o instanceof Marker && o.visible && surface.markerBounds((Marker) o).contains(x, y)) {
                return markerClickListener != null && markerClickListener.onMarkerClick((Marker) o);
            }
        }
        return false;
    }
}
