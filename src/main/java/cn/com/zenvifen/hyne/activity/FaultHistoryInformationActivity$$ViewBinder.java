/*
 * Attaches four views of a FaultHistoryInformationActivity to its fields and later clears them.
 * bind looks up each id in source through the ButterKnife Finder and casts the view to the field's
 * type. findRequiredView fails with the field name in its message if the view is missing. unbind
 * sets every field back to null, so the activity no longer holds the views.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class FaultHistoryInformationActivity$$ViewBinder<T extends cn.com.zenvifen.hyne.activity.FaultHistoryInformationActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    target.normalActionbar = (cn.com.zenvifen.hyne.ui.DefaultActionbar) finder.castView((View) finder.findRequiredView(source, 2131624051, "field 'normalActionbar'"), 2131624051, "field 'normalActionbar'");
    target.tvFailureName = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, 2131624175, "field 'tvFailureName'"), 2131624175, "field 'tvFailureName'");
    target.lvFaultHistory = (android.widget.ListView) finder.castView((View) finder.findRequiredView(source, 2131624216, "field 'lvFaultHistory'"), 2131624216, "field 'lvFaultHistory'");
    target.refresh = (cn.com.zenvifen.hyne.ui.PagingRefreshLayout) finder.castView((View) finder.findRequiredView(source, 2131624059, "field 'refresh'"), 2131624059, "field 'refresh'");
  }

  @Override public void unbind(T target) {
    target.normalActionbar = null;
    target.tvFailureName = null;
    target.lvFaultHistory = null;
    target.refresh = null;
  }
}
