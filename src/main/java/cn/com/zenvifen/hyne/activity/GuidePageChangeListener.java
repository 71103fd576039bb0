package cn.com.zenvifen.hyne.activity;

import android.support.v4.view.dm;
import android.widget.RadioButton;

/**
 * 导航页面切换监听器
 * 目的在于控制导航页面的小圆圈
 */
public class GuidePageChangeListener implements dm {

    final GuideActivity activity;

    public GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int state) {

    }

    /**
     * Checks the indicator child at position. rgIndicator needs a RadioButton child for every
     * position passed in, or the cast or lookup fails.
     */
    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
        ((RadioButton) activity.rgIndicator.getChildAt(position)).setChecked(true);
    }

    @Override
    public void b(int position) {

    }
}
