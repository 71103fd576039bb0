/*
 * Binds the views of a BreakdownSearchActivity to its fields. bind looks up each view by resource
 * id in the source and casts it to the field's type where needed. unbind sets all seven fields
 * back to null, so the activity stops holding the views.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class BreakdownSearchActivity$$ViewBinder<T extends cn.com.zenvifen.hyne.activity.BreakdownSearchActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the field when the layout has no view with
    // this id. That way a missing view shows up at bind time rather than later.
    view = finder.findRequiredView(source, 2131624058, "field 'vLine'");
    // vLine is declared as a plain View, so unlike the other six fields it is assigned without a
    // castView call.
    target.vLine = view;
    view = finder.findRequiredView(source, 2131624060, "field 'lv'");
    target.lv = finder.castView(view, 2131624060, "field 'lv'");
    view = finder.findRequiredView(source, 2131624055, "field 'etSearch'");
    target.etSearch = finder.castView(view, 2131624055, "field 'etSearch'");
    view = finder.findRequiredView(source, 2131624056, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, 2131624056, "field 'ivDelete'");
    view = finder.findRequiredView(source, 2131624057, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, 2131624057, "field 'tvCancel'");
    view = finder.findRequiredView(source, 2131624061, "field 'tvPlaceHolder'");
    target.tvPlaceHolder = finder.castView(view, 2131624061, "field 'tvPlaceHolder'");
    view = finder.findRequiredView(source, 2131624059, "field 'refresh'");
    target.refresh = finder.castView(view, 2131624059, "field 'refresh'");
  }

  @Override
  public void unbind(T target) {
    // The fields are cleared in the same set that bind filled. After this, any later access to a
    // view field through the target gets null.
    target.vLine = null;
    target.lv = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.tvCancel = null;
    target.tvPlaceHolder = null;
    target.refresh = null;
  }
}
