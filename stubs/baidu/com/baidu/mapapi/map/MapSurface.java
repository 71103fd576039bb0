// Part of the Baidu map stand-in: MapView's child 0, which draws the BaiduMap (a plain grid for the
// base map, the overlays at their Web-Mercator places, the device's position) and takes the taps.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

final class MapSurface extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean dragging;
    boolean scaleShown = true;

    MapSurface(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    BaiduMap getMap() {
        return map;
    }

    float density() {
        return getResources().getDisplayMetrics().density;
    }

    RectF markerBounds(Marker m) {
        PointF p = map.toScreen(m.getPosition());
        Bitmap b = m.getIcon() == null ? null : m.getIcon().getBitmap();
        float w = b == null ? 0 : b.getWidth(), h = b == null ? 0 : b.getHeight();
        float left = p.x - w * m.anchorX, top = p.y - h * m.anchorY;
        return new RectF(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        float d = density();
        MapStatus status = map.getMapStatus();
        boolean satellite = map.getMapType() == BaiduMap.MAP_TYPE_SATELLITE;
        canvas.drawColor(satellite ? Color.rgb(59, 74, 58) : Color.rgb(243, 239, 230));
        // grid lines fixed to the world, so they move with the map
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(satellite ? Color.rgb(85, 102, 85) : Color.rgb(221, 216, 204));
        double scale = Projection.scale(status.zoom, d);
        float step = 64 * d;
        float ox = (float) (w / 2f - Projection.x(status.target.longitude) * scale) % step;
        float oy = (float) (h / 2f - Projection.y(status.target.latitude) * scale) % step;
        for (float x = ox < 0 ? ox + step : ox; x < w; x += step) {
            canvas.drawLine(x, 0, x, h, paint);
        }
        for (float y = oy < 0 ? oy + step : oy; y < h; y += step) {
            canvas.drawLine(0, y, w, y, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Overlay o : map.overlaysInOrder()) {
            if (o instanceof Marker && o.visible && ((Marker) o).getIcon() != null) {
                Marker m = (Marker) o;
                RectF r = markerBounds(m);
                canvas.drawBitmap(m.getIcon().getBitmap(), null, r, paint);
            }
        }
        drawMyLocation(canvas, scale);
        // what is shown, as text: map type, traffic layer, scale
        paint.setTextSize(12 * d);
        paint.setColor(satellite ? Color.WHITE : Color.DKGRAY);
        // The SDK draws no such caption. Here it is the only visible sign of the map type and the
        // traffic layer.
        canvas.drawText((satellite ? "卫星图" : "普通地图") + (map.isTrafficEnabled() ? " · 实时路况" : ""),
                8 * d, 16 * d, paint);
        if (scaleShown) {
            double metresPerPixel = 40075016.686 * Math.cos(Math.toRadians(status.target.latitude)) / scale;
            double metres = metresPerPixel * 80 * d;
            double unit = Math.pow(10, Math.floor(Math.log10(metres)));
            double nice = metres / unit >= 5 ? 5 * unit : metres / unit >= 2 ? 2 * unit : unit;
            float len = (float) (nice / metresPerPixel);
            canvas.drawRect(8 * d, h - 10 * d, 8 * d + len, h - 8 * d, paint);
            canvas.drawText(nice >= 1000 ? (int) (nice / 1000) + "公里" : (int) nice + "米", 8 * d, h - 14 * d, paint);
        }
    }

    private void drawMyLocation(Canvas canvas, double scale) {
        MyLocationData data = map.getLocationData();
        if (!map.isMyLocationEnabled() || data == null) {
            return;
        }
        PointF p = map.toScreen(new com.baidu.mapapi.model.LatLng(data.latitude, data.longitude));
        MyLocationConfiguration config = map.getLocationConfigeration();
        if (config != null && config.customMarker != null && config.customMarker.getBitmap() != null) {
            Bitmap b = config.customMarker.getBitmap();
            canvas.save();
            if (config.enableDirection) {
                canvas.rotate(data.direction, p.x, p.y);
            }
            canvas.drawBitmap(b, null, new RectF(p.x - b.getWidth() / 2f, p.y - b.getHeight() / 2f,
                    p.x + b.getWidth() / 2f, p.y + b.getHeight() / 2f), paint);
            canvas.restore();
            return;
        }
        double metresPerPixel = 40075016.686 * Math.cos(Math.toRadians(data.latitude)) / scale;
        paint.setColor(Color.argb(60, 30, 120, 230));
        canvas.drawCircle(p.x, p.y, (float) (data.accuracy / metresPerPixel), paint);
        paint.setColor(Color.rgb(30, 120, 230));
        canvas.drawCircle(p.x, p.y, 6 * density(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only one-finger drags and taps are handled. Unlike the SDK's map, a pinch or a double
        // tap does not zoom.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(e.getX() - downX, e.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    map.panBy(lastX - e.getX(), lastY - e.getY());
                }
                lastX = e.getX();
                lastY = e.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    map.tap(e.getX(), e.getY());
                }
                break;
            default:
                break;
        }
        return true;
    }
}
