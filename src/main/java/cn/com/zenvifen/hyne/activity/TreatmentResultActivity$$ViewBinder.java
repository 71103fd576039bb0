/*
 * Binds the treatment result screen's views. bind looks up each view by its resource id, casts it
 * and stores it in the matching field of the target, and unbind sets the same five fields back to
 * null. findRequiredView fails when a view is absent, so the layout must contain all five.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class TreatmentResultActivity$$ViewBinder<T extends cn.com.zenvifen.hyne.activity.TreatmentResultActivity>
implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each field description is passed along for use in the error raised when that view cannot be
    // found.
    view = finder.findRequiredView(source, 2131624051, "field 'normalActionbar'");
    target.normalActionbar = finder.castView(view, 2131624051, "field 'normalActionbar'");
    view = finder.findRequiredView(source, 2131624263, "field 'cbAlreadyProcessed'");
    target.cbAlreadyProcessed = finder.castView(view, 2131624263, "field 'cbAlreadyProcessed'");
    view = finder.findRequiredView(source, 2131624262, "field 'rlAlreadyProcessed'");
    target.rlAlreadyProcessed = finder.castView(view, 2131624262, "field 'rlAlreadyProcessed'");
    view = finder.findRequiredView(source, 2131624265, "field 'cbUntreated'");
    target.cbUntreated = finder.castView(view, 2131624265, "field 'cbUntreated'");
    view = finder.findRequiredView(source, 2131624264, "field 'rlUntreated'");
    target.rlUntreated = finder.castView(view, 2131624264, "field 'rlUntreated'");
  }

  @Override public void unbind(T target) {
    target.normalActionbar = null;
    target.cbAlreadyProcessed = null;
    target.rlAlreadyProcessed = null;
    target.cbUntreated = null;
    target.rlUntreated = null;
  }
}
