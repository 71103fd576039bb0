/*
 * Binds and releases the three view fields of MonitorFragment for ButterKnife. bind finds each
 * view by its resource id in the given source, casts it to the field's type and assigns it. The
 * quoted field name goes into the error raised when a required view is missing.
 */
package cn.com.zenvifen.hyne.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MonitorFragment$$ViewBinder<T extends MonitorFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624306, "field 'ivList'");
    target.ivList = finder.castView(view, 2131624306, "field 'ivList'");
    view = finder.findRequiredView(source, 2131624307, "field 'ibRoadCondition'");
    target.ibRoadCondition = finder.castView(view, 2131624307, "field 'ibRoadCondition'");
    view = finder.findRequiredView(source, 2131624308, "field 'ibSatellite'");
    target.ibSatellite = finder.castView(view, 2131624308, "field 'ibSatellite'");
  }

  /**
   * Clears exactly the fields that bind sets, so the fragment holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivList = null;
    target.ibRoadCondition = null;
    target.ibSatellite = null;
  }
}
