/*
 * Swaps the fragment shown in the home screen's layoutFragment container when a bottom tab is
 * checked. activity.fragments[0] is the shared record of the fragment on screen. Each branch hides
 * that fragment, then either adds the target on its first visit or shows it on later ones,
 * commits, and stores the target back in fragments[0]. Checking the tab whose fragment is already
 * current does nothing. The analysis fragment comes from the constructor; the other tabs use
 * fields of the activity.
 */
package cn.com.zenvifen.hyne.activity;

import android.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.fragment.ParamFragment;

/**
 * Tab按钮监听
 */
class HomeTabCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final HomeActivity activity;
    final ParamFragment fragment;

    HomeTabCheckedListener(HomeActivity activity, ParamFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A new transaction is begun on every check change, but it is committed only when a branch
        // actually switches fragments; otherwise it is dropped unused.
        FragmentTransaction transaction = activity.getFragmentManager()
                .beginTransaction();
        switch (checkedId) {
            case R.id.menuMonitor: {
                if (activity.fragments[0] != activity.monitorFragment) {
                    // isAdded tells a first visit from a return. The fragment manager refuses to
                    // add a fragment already added, and showing one that was never added would
                    // leave it off screen.
                    if (!activity.monitorFragment.isAdded()) {  // 先判断是否被add过
                        transaction.hide(activity.fragments[0]).add(R.id.layoutFragment, activity.monitorFragment).commit(); // 隐藏当前的fragment，add下一个到Activity中
                    } else {
                        transaction.hide(activity.fragments[0]).show(activity.monitorFragment).commit();  // 隐藏当前的fragment，显示下一个
                    }
                    // fragments[0] must always hold the fragment on screen, because the next
                    // switch hides exactly that one.
                    activity.fragments[0] = activity.monitorFragment;
                }
                break;
            }

            case R.id.menuBreakdown: {
                if (activity.fragments[0] != activity.breakdownFragment) {
                    // Choosing this tab hides the circle image, just as a click on it does through
                    // HomeCircleDismissClickListener.
                    activity.ivCircle.setVisibility(View.GONE);
                    if (!activity.breakdownFragment.isAdded()) {  // 先判断是否被add过
                        transaction.hide(activity.fragments[0]);
                        transaction.add(R.id.layoutFragment, activity.breakdownFragment);
                        transaction.commit(); // 隐藏当前的fragment，add下一个到Activity中
                    } else {
                        transaction.hide(activity.fragments[0]).show(activity.breakdownFragment).commit();  // 隐藏当前的fragment，显示下一个
                        // Only an already added fragment is refreshed here; a freshly added one
                        // gets no refresh call from this listener.
                        activity.breakdownFragment.refresh();
                    }
                    activity.fragments[0] = activity.breakdownFragment;
                }
                break;
            }
            case R.id.menuAnalysis: {
                // This branch uses the fragment given to the constructor, which must be non-null
                // for isAdded below.
                if (activity.fragments[0] != fragment) {
                    if (!fragment.isAdded()) {  // 先判断是否被add过
                        transaction.hide(activity.fragments[0]).add(R.id.layoutFragment, fragment).commit(); // 隐藏当前的fragment，add下一个到Activity中
                    } else {
                        transaction.hide(activity.fragments[0]).show(fragment).commit();  // 隐藏当前的fragment，显示下一个
                    }
                    activity.fragments[0] = fragment;
                }
                break;
            }
            case R.id.menuPersonalCenter: {
                // Which fragment appears depends on userType. If it matches neither
                // the first nor the second type, tapping this tab changes nothing.
                if (activity.userType.equals(activity.userTypeUser)) {
                    if (activity.fragments[0] != activity.personalCenterFragment) {
                        if (!activity.personalCenterFragment.isAdded()) {  // 先判断是否被add过
                            transaction.hide(activity.fragments[0]).add(R.id.layoutFragment, activity.personalCenterFragment).commit(); // 隐藏当前的fragment，add下一个到Activity中
                        } else {
                            transaction.hide(activity.fragments[0]).show(activity.personalCenterFragment).commit();  // 隐藏当前的fragment，显示下一个
                        }
                        activity.fragments[0] = activity.personalCenterFragment;
                    }
                } else if (activity.userType.equals(activity.userTypeCar)) {
                    // The car account type gets the settings fragment in this tab instead of the
                    // personal center, with the same hide, add-or-show and record steps.
                    if (activity.fragments[0] != activity.settingsFragment) {
                        if (!activity.settingsFragment.isAdded()) {  // 先判断是否被add过
                            transaction.hide(activity.fragments[0]).add(R.id.layoutFragment, activity.settingsFragment).commit(); // 隐藏当前的fragment，add下一个到Activity中
                        } else {
                            transaction.hide(activity.fragments[0]).show(activity.settingsFragment).commit();  // 隐藏当前的fragment，显示下一个
                        }
                        activity.fragments[0] = activity.settingsFragment;
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
