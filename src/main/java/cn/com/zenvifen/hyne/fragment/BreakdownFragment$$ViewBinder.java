/*
 * Attaches and releases the views of a BreakdownFragment. bind looks up each required view by
 * numeric id inside source, casts it to the field's declared type and stores it on the target.
 * unbind later sets the same twelve fields to null, so the fragment no longer refers to that view
 * tree. The quoted field name in each lookup is the description the finder uses when a required
 * view is absent.
 */
package cn.com.zenvifen.hyne.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class BreakdownFragment$$ViewBinder<T extends BreakdownFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624062, "field 'rl_search'");
    target.rl_search = finder.castView(view, 2131624062, "field 'rl_search'");
    view = finder.findRequiredView(source, 2131624258, "field 'flSearch'");
    target.flSearch = finder.castView(view, 2131624258, "field 'flSearch'");
    view = finder.findRequiredView(source, 2131624058, "field 'vLine'");
    // vLine is declared as a plain View, so the found view is stored without a cast.
    target.vLine = view;
    view = finder.findRequiredView(source, 2131624061, "field 'tvPlaceHolder'");
    target.tvPlaceHolder = finder.castView(view, 2131624061, "field 'tvPlaceHolder'");
    view = finder.findRequiredView(source, 2131624059, "field 'refresh'");
    target.refresh = finder.castView(view, 2131624059, "field 'refresh'");
    view = finder.findRequiredView(source, 2131624060, "field 'lv'");
    target.lv = finder.castView(view, 2131624060, "field 'lv'");
    view = finder.findRequiredView(source, 2131624292, "field 'ivRefresh'");
    target.ivRefresh = finder.castView(view, 2131624292, "field 'ivRefresh'");
    view = finder.findRequiredView(source, 2131624068, "field 'rlActionBar'");
    target.rlActionBar = finder.castView(view, 2131624068, "field 'rlActionBar'");
    view = finder.findRequiredView(source, 2131624290, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, 2131624290, "field 'mTvTitle'");
    view = finder.findRequiredView(source, 2131624289, "field 'mLlTitle'");
    target.mLlTitle = finder.castView(view, 2131624289, "field 'mLlTitle'");
    view = finder.findRequiredView(source, 2131624291, "field 'mIvTitleArrow'");
    target.mIvTitleArrow = finder.castView(view, 2131624291, "field 'mIvTitleArrow'");
    view = finder.findRequiredView(source, 2131624293, "field 'mTvTint'");
    target.mTvTint = finder.castView(view, 2131624293, "field 'mTvTint'");
  }

  /**
   * Must clear exactly the fields that bind sets; a field set in bind but not cleared here would
   * keep its view referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.rl_search = null;
    target.flSearch = null;
    target.vLine = null;
    target.tvPlaceHolder = null;
    target.refresh = null;
    target.lv = null;
    target.ivRefresh = null;
    target.rlActionBar = null;
    target.mTvTitle = null;
    target.mLlTitle = null;
    target.mIvTitleArrow = null;
    target.mTvTint = null;
  }
}
