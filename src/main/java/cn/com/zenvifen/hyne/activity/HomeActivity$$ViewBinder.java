/*
 * Wires the seven view fields of a HomeActivity to views found in a source by integer id, and
 * clears them again. bind fetches each view as required and casts it to its field's type, and
 * unbind sets the same seven fields back to null, so the target must not use them after unbind.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ViewBinder<T> {
  /**
   * Each view is fetched and then cast using the same id and field description, which the finder
   * puts into its error text when a lookup fails. Each pair of lines is independent of the others,
   * so their order has no effect.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624228, "field 'layoutFragment'");
    target.layoutFragment = finder.castView(view, 2131624228, "field 'layoutFragment'");
    view = finder.findRequiredView(source, 2131624231, "field 'menuMonitor'");
    target.menuMonitor = finder.castView(view, 2131624231, "field 'menuMonitor'");
    view = finder.findRequiredView(source, 2131624232, "field 'menuBreakdown'");
    target.menuBreakdown = finder.castView(view, 2131624232, "field 'menuBreakdown'");
    view = finder.findRequiredView(source, 2131624233, "field 'menuAnalysis'");
    target.menuAnalysis = finder.castView(view, 2131624233, "field 'menuAnalysis'");
    view = finder.findRequiredView(source, 2131624234, "field 'menuPersonalCenter'");
    target.menuPersonalCenter = finder.castView(view, 2131624234, "field 'menuPersonalCenter'");
    view = finder.findRequiredView(source, 2131624230, "field 'rgMenu'");
    target.rgMenu = finder.castView(view, 2131624230, "field 'rgMenu'");
    view = finder.findRequiredView(source, 2131624235, "field 'ivCircle'");
    target.ivCircle = finder.castView(view, 2131624235, "field 'ivCircle'");
  }

  /**
   * Only drops the target's references to the views. It does nothing to the views themselves.
   */
  @Override public void unbind(T target) {
    target.layoutFragment = null;
    target.menuMonitor = null;
    target.menuBreakdown = null;
    target.menuAnalysis = null;
    target.menuPersonalCenter = null;
    target.rgMenu = null;
    target.ivCircle = null;
  }
}
