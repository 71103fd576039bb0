// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapView: a ViewGroup whose child 0 draws the
// map (MapSurface) and whose optional zoom buttons change the zoom level.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ZoomControls;

public final class MapView extends ViewGroup {
    private final MapSurface surface;
    private final ZoomControls zoomControls;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getMinimumHeight() == 0) {
            // the height it takes where nothing fixes it, e.g. in a ScrollView
            setMinimumHeight((int) (200 * getResources().getDisplayMetrics().density));
        }
        surface = new MapSurface(context);
        addView(surface);
        zoomControls = new ZoomControls(context);
        zoomControls.setOnZoomInClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                surface.getMap().zoomBy(1);
            }
        });
        zoomControls.setOnZoomOutClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                surface.getMap().zoomBy(-1);
            }
        });
        addView(zoomControls);
    }

    public final BaiduMap getMap() {
        return surface.getMap();
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    public void showScaleControl(boolean show) {
        surface.scaleShown = show;
        surface.invalidate();
    }

    public void onResume() {
        surface.invalidate();
    }

    public void onPause() {
    }

    public void onDestroy() {
        surface.getMap().clear();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthSpec);
        int h = getDefaultSize(getSuggestedMinimumHeight(), heightSpec);
        setMeasuredDimension(w, h);
        surface.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        zoomControls.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l, h = b - t;
        surface.layout(0, 0, w, h);
        int zw = zoomControls.getMeasuredWidth(), zh = zoomControls.getMeasuredHeight();
        zoomControls.layout(w - zw, h - zh, w, h);
    }
}
