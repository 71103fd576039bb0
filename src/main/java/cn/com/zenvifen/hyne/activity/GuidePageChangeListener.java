package cn.com.zenvifen.hyne.activity;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

/**
 * 导航页面切换监听器
 * 目的在于控制导航页面的小圆圈
 */
public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

    final GuideActivity activity;

    public GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    /**
     * Checks the indicator child at the selected page (not in onPageScrolled, where the left-hand
     * page while dragging would move the dot). rgIndicator needs a RadioButton child for every
     * position passed in, or the cast or lookup fails.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) activity.rgIndicator.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
