/*
 * Copies views from a laid-out MonitorDetailActivity into its view fields and later clears them.
 * bind looks up each layout id through the Finder, casts the found view to the field's declared
 * type and stores it on target. unbind sets the same 29 fields back to null. The two method bodies
 * must list the same fields: a field that is bound but never cleared keeps its view, and through
 * it the view tree, reachable after unbind.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.com.zenvifen.hyne.R;

/**
 * The bound T extends MonitorDetailActivity, and this class sits in the same package, so it can
 * assign the activity's package-private fields directly; making any of those fields private would
 * stop this class from compiling.
 */
public class MonitorDetailActivity$$ViewBinder<T extends MonitorDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each assignment replaces the previous view before its
    // cast.
    View view;
    // findRequiredView fails with an error when the id is absent from the layout, and the quoted
    // text names the field in that error, so renaming an id or a field means editing every place
    // it appears in the pair of lines.
    view = finder.findRequiredView(source, R.id.normalActionbar, "field 'normalActionbar'");
    // castView converts to the field's declared type, so a layout element of another type makes
    // binding fail here rather than when the activity first uses the field.
    target.normalActionbar = finder.castView(view, R.id.normalActionbar, "field 'normalActionbar'");
    view = finder.findRequiredView(source, R.id.bmapView, "field 'bmapView'");
    target.bmapView = finder.castView(view, R.id.bmapView, "field 'bmapView'");
    view = finder.findRequiredView(source, R.id.reportedTime, "field 'reportedTime'");
    target.reportedTime = finder.castView(view, R.id.reportedTime, "field 'reportedTime'");
    view = finder.findRequiredView(source, R.id.tvReportedTime, "field 'tvReportedTime'");
    target.tvReportedTime = finder.castView(view, R.id.tvReportedTime, "field 'tvReportedTime'");
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = finder.castView(view, R.id.location, "field 'location'");
    view = finder.findRequiredView(source, R.id.tvLocation, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tvLocation, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.rbVehicleInformation, "field 'rbVehicleInformation'");
    target.rbVehicleInformation = finder.castView(view, R.id.rbVehicleInformation, "field 'rbVehicleInformation'");
    view = finder.findRequiredView(source, R.id.rbFaultMessage, "field 'rbFaultMessage'");
    target.rbFaultMessage = finder.castView(view, R.id.rbFaultMessage, "field 'rbFaultMessage'");
    view = finder.findRequiredView(source, R.id.tvVin, "field 'tvVin'");
    target.tvVin = finder.castView(view, R.id.tvVin, "field 'tvVin'");
    view = finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tvTerId, "field 'tvTerId'");
    target.tvTerId = finder.castView(view, R.id.tvTerId, "field 'tvTerId'");
    view = finder.findRequiredView(source, R.id.tvMileage, "field 'tvMileage'");
    target.tvMileage = finder.castView(view, R.id.tvMileage, "field 'tvMileage'");
    view = finder.findRequiredView(source, R.id.tvSoc, "field 'tvSoc'");
    target.tvSoc = finder.castView(view, R.id.tvSoc, "field 'tvSoc'");
    view = finder.findRequiredView(source, R.id.tvTotalCurrent, "field 'tvTotalCurrent'");
    target.tvTotalCurrent = finder.castView(view, R.id.tvTotalCurrent, "field 'tvTotalCurrent'");
    view = finder.findRequiredView(source, R.id.tvTotalVoltage, "field 'tvTotalVoltage'");
    target.tvTotalVoltage = finder.castView(view, R.id.tvTotalVoltage, "field 'tvTotalVoltage'");
    view = finder.findRequiredView(source, R.id.tvDriveMotorSpeed, "field 'tvDriveMotorSpeed'");
    target.tvDriveMotorSpeed = finder.castView(view, R.id.tvDriveMotorSpeed, "field 'tvDriveMotorSpeed'");
    view = finder.findRequiredView(source, R.id.tvDriveMotorTemperature, "field 'tvDriveMotorTemperature'");
    target.tvDriveMotorTemperature = finder.castView(view, R.id.tvDriveMotorTemperature, "field 'tvDriveMotorTemperature'");
    view = finder.findRequiredView(source, R.id.tvMotorControllerTemperature, "field 'tvMotorControllerTemperature'");
    target.tvMotorControllerTemperature = finder.castView(view, R.id.tvMotorControllerTemperature, "field 'tvMotorControllerTemperature'");
    view = finder.findRequiredView(source, R.id.tvDriverPhone, "field 'tvDriverPhone'");
    target.tvDriverPhone = finder.castView(view, R.id.tvDriverPhone, "field 'tvDriverPhone'");
    view = finder.findRequiredView(source, R.id.tvUser, "field 'tvUser'");
    target.tvUser = finder.castView(view, R.id.tvUser, "field 'tvUser'");
    view = finder.findRequiredView(source, R.id.ibPhone, "field 'ibPhone'");
    target.ibPhone = finder.castView(view, R.id.ibPhone, "field 'ibPhone'");
    view = finder.findRequiredView(source, R.id.llVehicleInformation, "field 'llVehicleInformation'");
    // The activity's initView sets the adapter on lvBreakdown only after ButterKnife.bind returns,
    // so this assignment must already have happened by then.
    target.llVehicleInformation = finder.castView(view, R.id.llVehicleInformation, "field 'llVehicleInformation'");
    view = finder.findRequiredView(source, R.id.lvBreakdown, "field 'lvBreakdown'");
    target.lvBreakdown = finder.castView(view, R.id.lvBreakdown, "field 'lvBreakdown'");
    view = finder.findRequiredView(source, R.id.llBreakdown, "field 'llBreakdown'");
    target.llBreakdown = finder.castView(view, R.id.llBreakdown, "field 'llBreakdown'");
    view = finder.findRequiredView(source, R.id.tv_no_breakdown, "field 'tv_no_breakdown'");
    target.tv_no_breakdown = finder.castView(view, R.id.tv_no_breakdown, "field 'tv_no_breakdown'");
    view = finder.findRequiredView(source, R.id.ll_failure, "field 'll_failure'");
    target.ll_failure = finder.castView(view, R.id.ll_failure, "field 'll_failure'");
    view = finder.findRequiredView(source, R.id.ib_location, "field 'ib_location'");
    target.ib_location = finder.castView(view, R.id.ib_location, "field 'ib_location'");
    view = finder.findRequiredView(source, R.id.ib_instrument, "field 'ib_instrument'");
    target.ib_instrument = finder.castView(view, R.id.ib_instrument, "field 'ib_instrument'");
    // Binding stops at the first missing or mistyped view, so every field after it, down to this
    // last one, stays unset when an earlier id fails.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Clears only the references the activity holds; the views themselves and any listeners set on
   * them are left as they are.
   */
  @Override
  public void unbind(T target) {
    // The order here need not match bind, but the set of fields must.
    target.normalActionbar = null;
    target.bmapView = null;
    target.reportedTime = null;
    target.tvReportedTime = null;
    target.location = null;
    target.tvLocation = null;
    target.rbVehicleInformation = null;
    target.rbFaultMessage = null;
    target.tvVin = null;
    target.tvCompanyName = null;
    target.tvTerId = null;
    target.tvMileage = null;
    target.tvSoc = null;
    target.tvTotalCurrent = null;
    target.tvTotalVoltage = null;
    target.tvDriveMotorSpeed = null;
    target.tvDriveMotorTemperature = null;
    target.tvMotorControllerTemperature = null;
    target.tvDriverPhone = null;
    target.tvUser = null;
    target.ibPhone = null;
    target.llVehicleInformation = null;
    target.lvBreakdown = null;
    target.llBreakdown = null;
    target.tv_no_breakdown = null;
    target.ll_failure = null;
    target.ib_location = null;
    target.ib_instrument = null;
    target.scrollView = null;
  }
}
