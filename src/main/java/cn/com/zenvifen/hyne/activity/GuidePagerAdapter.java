package cn.com.zenvifen.hyne.activity;

import android.support.v4.b.aa;
import android.support.v4.b.am;
import android.support.v4.b.ay;

/**
 * 导航页面适配器
 */
class GuidePagerAdapter extends ay {

    final GuideActivity activity;

    GuidePagerAdapter(GuideActivity activity,am fm) {
        super(fm);
        this.activity = activity;
    }

    /**
     * Each fragmentList entry must be castable to aa, and position indexes the list directly.
     */
    @Override
    public aa a(int position) {
        return (aa) activity.fragmentList.get(position);
    }

    @Override
    public int b() {
        return activity.fragmentList.size();
    }

}
