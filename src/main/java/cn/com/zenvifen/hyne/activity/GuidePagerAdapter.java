/*
 * Serves the guide pages straight from the activity's fragmentList, so the pager shows as many
 * pages as that list holds, in list order. getItem hands back the activity's own fragment
 * instances rather than creating new ones.
 */
package cn.com.zenvifen.hyne.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 导航页面适配器
 */
class GuidePagerAdapter extends FragmentPagerAdapter {

    final GuideActivity activity;

    GuidePagerAdapter(GuideActivity activity,FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    /**
     * position indexes fragmentList directly.
     */
    @Override
    public Fragment getItem(int position) {
        return activity.fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return activity.fragmentList.size();
    }

}
