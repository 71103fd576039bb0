/*
 * Butter Knife view binder for MyFailureSearchActivity: bind looks up the search bar, list,
 * placeholder and refresh views by id and stores them in the activity's package-visible fields,
 * and unbind sets each of those seven fields back to null.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.com.zenvifen.hyne.R;

public class MyFailureSearchActivity$$ViewBinder<T extends MyFailureSearchActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // vLine is a plain View, so it needs no cast. The other views go through castView, which
        // converts each one to its field's type.
        target.vLine = (View) finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.lv = finder.castView((View) finder.findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'");
        // findRequiredView throws an error naming the field when the layout has no such id, so a
        // missing search view fails during binding, not on first use.
        target.etSearch = finder.castView((View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'");
        target.ivDelete = finder.castView((View) finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'"), R.id.iv_delete, "field 'ivDelete'");
        target.tvCancel = finder.castView((View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'"), R.id.tv_cancel, "field 'tvCancel'");
        target.tvPlaceHolder = finder.castView((View) finder.findRequiredView(source, R.id.tv_place_holder, "field 'tvPlaceHolder'"), R.id.tv_place_holder, "field 'tvPlaceHolder'");
        target.refresh = finder.castView((View) finder.findRequiredView(source, R.id.srl_list, "field 'refresh'"), R.id.srl_list, "field 'refresh'");
    }

    @Override
    public void unbind(T target) {
        // After unbind these fields hold null, so the views can be released with the layout.
        target.vLine = null;
        target.lv = null;
        target.etSearch = null;
        target.ivDelete = null;
        target.tvCancel = null;
        target.tvPlaceHolder = null;
        target.refresh = null;
    }
}
