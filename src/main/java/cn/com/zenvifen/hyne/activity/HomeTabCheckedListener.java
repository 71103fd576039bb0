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
        // A transaction is begun for every change. It is committed only when a switch actually
        // happens.
        FragmentTransaction trast = activity.getFragmentManager()
                .beginTransaction();
        switch (checkedId) {
            case R.id.rb_monitor: {
                // Tapping the tab already shown does nothing. This avoids hiding and re-showing
                // the same fragment.
                if (activity.currentFragment[0] != activity.monitorFragment) {
                    // A fragment that is already added must be shown, not added again. Adding an
                    // already added fragment throws.
                    if (!activity.monitorFragment.isAdded()) {  // 先判断是否被add过
                        trast.hide(activity.currentFragment[0]).add(R.id.fl_content, activity.monitorFragment).commit(); // 隐藏当前的fragment，add下一个到Activity中
                    } else {
                        trast.hide(activity.currentFragment[0]).show(activity.monitorFragment).commit();  // 隐藏当前的fragment，显示下一个
                    }
                    // currentFragment[0] must always hold the fragment on screen, because the next
                    // switch hides exactly that one.
                    activity.currentFragment[0] = activity.monitorFragment;
                }
                break;
            }

            case R.id.rb_fault: {
                if (activity.currentFragment[0] != activity.faultFragment) {
                    // Entering the fault tab always hides the circle.
                    activity.ivCircle.setVisibility(View.GONE);
                    if (!activity.faultFragment.isAdded()) {  // 先判断是否被add过
                        trast.hide(activity.currentFragment[0]);
                        trast.add(R.id.fl_content, activity.faultFragment);
                        trast.commit(); // 隐藏当前的fragment，add下一个到Activity中
                    } else {
                        // Only a fault fragment that was already added is refreshed on return. A
                        // newly added one is not refreshed here.
                        trast.hide(activity.currentFragment[0]).show(activity.faultFragment).commit();  // 隐藏当前的fragment，显示下一个
                        activity.faultFragment.refresh();
                    }
                    activity.currentFragment[0] = activity.faultFragment;
                }
                break;
            }
            case R.id.rb_params: {
                if (activity.currentFragment[0] != fragment) {
                    if (!fragment.isAdded()) {  // 先判断是否被add过
                        trast.hide(activity.currentFragment[0]).add(R.id.fl_content, fragment).commit(); // 隐藏当前的fragment，add下一个到Activity中
                    } else {
                        trast.hide(activity.currentFragment[0]).show(fragment).commit();  // 隐藏当前的fragment，显示下一个
                    }
                    activity.currentFragment[0] = fragment;
                }
                break;
            }
            case R.id.rb_maintain: {
                // Which maintain fragment appears depends on maintainType. If it matches neither
                // the first nor the second type, tapping this tab changes nothing.
                if (activity.maintainType.equals(activity.firstMaintainType)) {
                    if (activity.currentFragment[0] != activity.firstMaintainFragment) {
                        if (!activity.firstMaintainFragment.isAdded()) {  // 先判断是否被add过
                            trast.hide(activity.currentFragment[0]).add(R.id.fl_content, activity.firstMaintainFragment).commit(); // 隐藏当前的fragment，add下一个到Activity中
                        } else {
                            trast.hide(activity.currentFragment[0]).show(activity.firstMaintainFragment).commit();  // 隐藏当前的fragment，显示下一个
                        }
                        activity.currentFragment[0] = activity.firstMaintainFragment;
                    }
                } else if (activity.maintainType.equals(activity.secondMaintainType)) {
                    if (activity.currentFragment[0] != activity.secondMaintainFragment) {
                        if (!activity.secondMaintainFragment.isAdded()) {  // 先判断是否被add过
                            trast.hide(activity.currentFragment[0]).add(R.id.fl_content, activity.secondMaintainFragment).commit(); // 隐藏当前的fragment，add下一个到Activity中
                        } else {
                            trast.hide(activity.currentFragment[0]).show(activity.secondMaintainFragment).commit();  // 隐藏当前的fragment，显示下一个
                        }
                        activity.currentFragment[0] = activity.secondMaintainFragment;
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
