/*
 * Butter Knife view binder for MyFailureActivity: bind looks up six views in the layout and stores
 * them in the activity's package-visible fields, and unbind clears the same fields.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.com.zenvifen.hyne.R;

public class MyFailureActivity$$ViewBinder<T extends MyFailureActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // findRequiredView throws an error naming the field when the id is missing from source,
        // and castView converts the view to the field's declared type, so a layout that drops or
        // changes one of these views fails at bind time.
        target.lv = finder.castView((View) finder.findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'");
        target.normalActionbar = finder.castView((View) finder.findRequiredView(source, R.id.actionbar, "field 'normalActionbar'"), R.id.actionbar, "field 'normalActionbar'");
        target.flSearch = finder.castView((View) finder.findRequiredView(source, R.id.fl_history2, "field 'flSearch'"), R.id.fl_history2, "field 'flSearch'");
        target.tvPlaceHolder = finder.castView((View) finder.findRequiredView(source, R.id.tv_place_holder, "field 'tvPlaceHolder'"), R.id.tv_place_holder, "field 'tvPlaceHolder'");
        // vLine is declared as a plain View, so it is assigned without castView.
        target.vLine = (View) finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.refresh = finder.castView((View) finder.findRequiredView(source, R.id.srl_list, "field 'refresh'"), R.id.srl_list, "field 'refresh'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field lets the views be released with the layout; after unbind the
        // activity sees null in each of them.
        target.lv = null;
        target.normalActionbar = null;
        target.flSearch = null;
        target.tvPlaceHolder = null;
        target.vLine = null;
        target.refresh = null;
    }
}
