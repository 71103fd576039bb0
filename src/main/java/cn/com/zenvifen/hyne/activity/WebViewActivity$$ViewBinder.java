/*
 * Binds the browser screen's web view and action bar to their fields by resource id, with both
 * views required, and clears both fields in unbind.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class WebViewActivity$$ViewBinder<T extends cn.com.zenvifen.hyne.activity.WebViewActivity>
implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624266, "field 'webView'");
    target.webView = finder.castView(view, 2131624266, "field 'webView'");
    view = finder.findRequiredView(source, 2131624051, "field 'normalActionbar'");
    target.normalActionbar = finder.castView(view, 2131624051, "field 'normalActionbar'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.normalActionbar = null;
  }
}
