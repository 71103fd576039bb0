/*
 * Copies views from the activity's inflated layout into the view fields of a
 * BreakdownDetailActivity, and clears them again, following Butter Knife's ViewBinder contract.
 * bind resolves each resource id against source through finder, converts the found view to the
 * type of the field it is stored in, and assigns it directly to target. unbind sets the same
 * fields back to null. The binder keeps no state of its own, so everything it does lives in the
 * target's fields, and those fields must be visible from this package.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Has no fields, so bind and unbind keep nothing between calls and every effect lands on target. T
 * accepts BreakdownDetailActivity or any subclass of it.
 */
public class BreakdownDetailActivity$$ViewBinder<T extends BreakdownDetailActivity> implements ViewBinder<T> {
  /**
   * Walks the target's view fields in a fixed order, finding and storing each one in turn.
   * findRequiredView throws when an id is absent from source, which stops binding at that point,
   * so every field later in the order stays unset. With ButterKnife.bind(activity), source is the
   * activity itself.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and the castView call right after each lookup consumes
    // its value.
    View view;
    // The quoted description is used only to build the error message when the view cannot be
    // found. It has no effect on which view is returned.
    view = finder.findRequiredView(source, 2131624051, "field 'normalActionbar'");
    // castView hands back the plain View typed to match the field being assigned. The id and
    // description are passed again only so that errors can name this field.
    target.normalActionbar = finder.castView(view, 2131624051, "field 'normalActionbar'");
    view = finder.findRequiredView(source, 2131624210, "field 'tvFollowCar'");
    target.tvFollowCar = finder.castView(view, 2131624210, "field 'tvFollowCar'");
    view = finder.findRequiredView(source, 2131624211, "field 'tvProcessingFailure'");
    target.tvProcessingFailure = finder.castView(view, 2131624211, "field 'tvProcessingFailure'");
    view = finder.findRequiredView(source, 2131624212, "field 'tvAuditFailure'");
    target.tvAuditFailure = finder.castView(view, 2131624212, "field 'tvAuditFailure'");
    // llCarFailure is looked up even for accounts whose screen later hides it. Hiding only changes
    // visibility, so the view still exists in the layout and this lookup still succeeds.
    view = finder.findRequiredView(source, 2131624167, "field 'llCarFailure'");
    target.llCarFailure = finder.castView(view, 2131624167, "field 'llCarFailure'");
    view = finder.findRequiredView(source, 2131624169, "field 'ivCar'");
    target.ivCar = finder.castView(view, 2131624169, "field 'ivCar'");
    view = finder.findRequiredView(source, 2131624170, "field 'tvCarNumber'");
    target.tvCarNumber = finder.castView(view, 2131624170, "field 'tvCarNumber'");
    view = finder.findRequiredView(source, 2131624171, "field 'tvVin'");
    target.tvVin = finder.castView(view, 2131624171, "field 'tvVin'");
    view = finder.findRequiredView(source, 2131624173, "field 'tvFailureNum'");
    target.tvFailureNum = finder.castView(view, 2131624173, "field 'tvFailureNum'");
    view = finder.findRequiredView(source, 2131624175, "field 'tvFailureName'");
    target.tvFailureName = finder.castView(view, 2131624175, "field 'tvFailureName'");
    view = finder.findRequiredView(source, 2131624176, "field 'tvUpdateTime'");
    target.tvUpdateTime = finder.castView(view, 2131624176, "field 'tvUpdateTime'");
    view = finder.findRequiredView(source, 2131624177, "field 'tvFailureStatus'");
    target.tvFailureStatus = finder.castView(view, 2131624177, "field 'tvFailureStatus'");
    view = finder.findRequiredView(source, 2131624178, "field 'tvReappears'");
    target.tvReappears = finder.castView(view, 2131624178, "field 'tvReappears'");
    view = finder.findRequiredView(source, 2131624180, "field 'tvFirst'");
    target.tvFirst = finder.castView(view, 2131624180, "field 'tvFirst'");
    view = finder.findRequiredView(source, 2131624181, "field 'tvFirstTime'");
    target.tvFirstTime = finder.castView(view, 2131624181, "field 'tvFirstTime'");
    view = finder.findRequiredView(source, 2131624183, "field 'tvLast'");
    target.tvLast = finder.castView(view, 2131624183, "field 'tvLast'");
    view = finder.findRequiredView(source, 2131624184, "field 'tvLastTime'");
    target.tvLastTime = finder.castView(view, 2131624184, "field 'tvLastTime'");
    view = finder.findRequiredView(source, 2131624186, "field 'tvLastLocation'");
    target.tvLastLocation = finder.castView(view, 2131624186, "field 'tvLastLocation'");
    view = finder.findRequiredView(source, 2131624187, "field 'tvLastAddress'");
    target.tvLastAddress = finder.castView(view, 2131624187, "field 'tvLastAddress'");
    view = finder.findRequiredView(source, 2131624189, "field 'tvNowLocation'");
    target.tvNowLocation = finder.castView(view, 2131624189, "field 'tvNowLocation'");
    view = finder.findRequiredView(source, 2131624190, "field 'tvNowAddress'");
    target.tvNowAddress = finder.castView(view, 2131624190, "field 'tvNowAddress'");
    view = finder.findRequiredView(source, 2131624193, "field 'tvDriverPhone'");
    target.tvDriverPhone = finder.castView(view, 2131624193, "field 'tvDriverPhone'");
    view = finder.findRequiredView(source, 2131624194, "field 'ibPhone'");
    target.ibPhone = finder.castView(view, 2131624194, "field 'ibPhone'");
    view = finder.findRequiredView(source, 2131624195, "field 'tvUser'");
    target.tvUser = finder.castView(view, 2131624195, "field 'tvUser'");
    view = finder.findRequiredView(source, 2131624197, "field 'tvFailureStatistics1'");
    target.tvFailureStatistics1 = finder.castView(view, 2131624197, "field 'tvFailureStatistics1'");
    view = finder.findRequiredView(source, 2131624198, "field 'tvFailureStatistics2'");
    target.tvFailureStatistics2 = finder.castView(view, 2131624198, "field 'tvFailureStatistics2'");
    view = finder.findRequiredView(source, 2131624201, "field 'rbFaultTreatment'");
    target.rbFaultTreatment = finder.castView(view, 2131624201, "field 'rbFaultTreatment'");
    view = finder.findRequiredView(source, 2131624202, "field 'rbFailureAudit'");
    target.rbFailureAudit = finder.castView(view, 2131624202, "field 'rbFailureAudit'");
    view = finder.findRequiredView(source, 2131624199, "field 'llSelector'");
    target.llSelector = finder.castView(view, 2131624199, "field 'llSelector'");
    view = finder.findRequiredView(source, 2131624204, "field 'lvFaultTreatment'");
    target.lvFaultTreatment = finder.castView(view, 2131624204, "field 'lvFaultTreatment'");
    view = finder.findRequiredView(source, 2131624205, "field 'tvNoFaultTreatment'");
    target.tvNoFaultTreatment = finder.castView(view, 2131624205, "field 'tvNoFaultTreatment'");
    view = finder.findRequiredView(source, 2131624208, "field 'lvFailureAudit'");
    target.lvFailureAudit = finder.castView(view, 2131624208, "field 'lvFailureAudit'");
    view = finder.findRequiredView(source, 2131624209, "field 'tvNoFailureAudit'");
    target.tvNoFailureAudit = finder.castView(view, 2131624209, "field 'tvNoFailureAudit'");
    // The activity calls getMap and getChildAt(0) on bmapView right after binding, so it relies on
    // this assignment having run.
    view = finder.findRequiredView(source, 2131624191, "field 'bmapView'");
    target.bmapView = finder.castView(view, 2131624191, "field 'bmapView'");
    view = finder.findRequiredView(source, 2131624192, "field 'ibLocation'");
    target.ibLocation = finder.castView(view, 2131624192, "field 'ibLocation'");
    view = finder.findRequiredView(source, 2131624203, "field 'llFaultTreatment'");
    target.llFaultTreatment = finder.castView(view, 2131624203, "field 'llFaultTreatment'");
    view = finder.findRequiredView(source, 2131624207, "field 'llFailureAudit'");
    target.llFailureAudit = finder.castView(view, 2131624207, "field 'llFailureAudit'");
    view = finder.findRequiredView(source, 2131624196, "field 'rlHistoryInformation'");
    target.rlHistoryInformation = finder.castView(view, 2131624196, "field 'rlHistoryInformation'");
    view = finder.findRequiredView(source, 2131624168, "field 'rlCarDetail'");
    target.rlCarDetail = finder.castView(view, 2131624168, "field 'rlCarDetail'");
    view = finder.findRequiredView(source, 2131624022, "field 'scrollView'");
    target.scrollView = finder.castView(view, 2131624022, "field 'scrollView'");
  }

  /**
   * Drops the reference for every field that bind assigns, so the target stops holding the views.
   * The views themselves are left untouched, and fields that were never bound simply stay null.
   */
  @Override public void unbind(T target) {
    target.normalActionbar = null;
    target.tvFollowCar = null;
    target.tvProcessingFailure = null;
    target.tvAuditFailure = null;
    target.llCarFailure = null;
    target.ivCar = null;
    target.tvCarNumber = null;
    target.tvVin = null;
    target.tvFailureNum = null;
    target.tvFailureName = null;
    target.tvUpdateTime = null;
    target.tvFailureStatus = null;
    target.tvReappears = null;
    target.tvFirst = null;
    target.tvFirstTime = null;
    target.tvLast = null;
    target.tvLastTime = null;
    target.tvLastLocation = null;
    target.tvLastAddress = null;
    target.tvNowLocation = null;
    target.tvNowAddress = null;
    target.tvDriverPhone = null;
    target.ibPhone = null;
    target.tvUser = null;
    target.tvFailureStatistics1 = null;
    target.tvFailureStatistics2 = null;
    target.rbFaultTreatment = null;
    target.rbFailureAudit = null;
    target.llSelector = null;
    target.lvFaultTreatment = null;
    target.tvNoFaultTreatment = null;
    target.lvFailureAudit = null;
    target.tvNoFailureAudit = null;
    target.bmapView = null;
    target.ibLocation = null;
    target.llFaultTreatment = null;
    target.llFailureAudit = null;
    target.rlHistoryInformation = null;
    target.rlCarDetail = null;
    target.scrollView = null;
  }
}
