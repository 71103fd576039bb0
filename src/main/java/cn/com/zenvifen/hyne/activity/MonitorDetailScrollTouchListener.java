/*
 * Keeps the detail screen's outer scrollView from taking a gesture away from the touched view. It
 * does this by setting the scrollView's intercept flag on every touch event.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * 想要让联级scrollview正常显示，必须设置，否则会被scrollview吞掉
 */
class MonitorDetailScrollTouchListener implements View.OnTouchListener {
    final MonitorDetailActivity activity;

    MonitorDetailScrollTouchListener(MonitorDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The parent scrollView is kept from intercepting until ACTION_UP releases it. Returning false
     * lets the touched view still handle the event.
     */
    public boolean onTouch(View v, MotionEvent event) {

        // Every action other than ACTION_UP, including DOWN, MOVE and CANCEL, keeps interception
        // disabled.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.scrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            activity.scrollView.requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

}
