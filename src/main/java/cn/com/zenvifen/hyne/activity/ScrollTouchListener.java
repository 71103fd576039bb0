/*
 * Touch handler that stops the detail screen's scroll view from intercepting touches while a
 * gesture is in progress and lets it intercept again on ACTION_UP. It returns false so the touched
 * view still handles the event.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.MotionEvent;
import android.view.View;

class ScrollTouchListener implements View.OnTouchListener {
    final BreakdownDetailActivity activity;

    ScrollTouchListener(BreakdownDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.scrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            activity.scrollView.requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}
