/*
 * On click, hides the circle image and refreshes the breakdown fragment. This happens only when
 * that fragment exists, is visible and the circle is showing. Because the circle is hidden on the
 * first pass, later clicks do nothing.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

/**
 * 圆圈消失监听
 */
class HomeCircleDismissClickListener implements View.OnClickListener {

    final HomeActivity activity;

    HomeCircleDismissClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (null != activity.breakdownFragment && activity.breakdownFragment.isVisible() && activity.ivCircle.getVisibility() == View.VISIBLE) {
            activity.ivCircle.setVisibility(View.GONE);
            activity.breakdownFragment.refresh();
        }
    }
}
