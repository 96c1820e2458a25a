/*
 * Defines the abstract binding for the dialog_summary layout: it keeps a final reference to each
 * named view, one bindable SummeryReportModel, and static factories that either inflate the layout
 * or bind an existing view. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding with R.layout.dialog_summary and cast the result. The concrete subclass supplies
 * setSummaryModel.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmerel.calender.R;
import com.jalmerel.calender.roomDatabase.SummeryReportModel;

public abstract class DialogSummaryBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardShare;

  @NonNull
  public final TextView earningOfYear;

  @NonNull
  public final EditText endDateSelectFormat;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llSelectPeriod;

  @NonNull
  public final LinearLayout llSheet;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final LinearLayout llSummaryView;

  @NonNull
  public final LinearLayout llTranspert;

  @NonNull
  public final EditText startDateSelectFormat;

  @NonNull
  public final TextView summeryAdvanced;

  @NonNull
  public final TextView summeryTravel;

  @NonNull
  public final Switch switchCurrent;

  @NonNull
  public final Switch switchCustom;

  @NonNull
  public final TextView txtEarningsTitle;

  @NonNull
  public final TextView txtHoursTitle;

  /**
   * Stays null until a model is set; getSummaryModel returns it unchanged, so callers must handle
   * null.
   */
  @Bindable
  protected SummeryReportModel mSummaryModel;

  /**
   * Views are stored exactly as passed, so callers must supply them in this parameter order;
   * _localFieldCount goes to ViewDataBinding.
   */
  protected DialogSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardShare, TextView earningOfYear, EditText endDateSelectFormat, TextView fromDate,
      LinearLayout llCustom, LinearLayout llEndDate, LinearLayout llSelectPeriod,
      LinearLayout llSheet, LinearLayout llStartDate, LinearLayout llSummaryView,
      LinearLayout llTranspert, EditText startDateSelectFormat, TextView summeryAdvanced,
      TextView summeryTravel, Switch switchCurrent, Switch switchCustom, TextView txtEarningsTitle,
      TextView txtHoursTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardShare = cardShare;
    this.earningOfYear = earningOfYear;
    this.endDateSelectFormat = endDateSelectFormat;
    this.fromDate = fromDate;
    this.llCustom = llCustom;
    this.llEndDate = llEndDate;
    this.llSelectPeriod = llSelectPeriod;
    this.llSheet = llSheet;
    this.llStartDate = llStartDate;
    this.llSummaryView = llSummaryView;
    this.llTranspert = llTranspert;
    this.startDateSelectFormat = startDateSelectFormat;
    this.summeryAdvanced = summeryAdvanced;
    this.summeryTravel = summeryTravel;
    this.switchCurrent = switchCurrent;
    this.switchCustom = switchCustom;
    this.txtEarningsTitle = txtEarningsTitle;
    this.txtHoursTitle = txtHoursTitle;
  }

  /**
   * Only declared here; the concrete binding supplies the body that handles the model.
   */
  public abstract void setSummaryModel(@Nullable SummeryReportModel summaryModel);

  @Nullable
  public SummeryReportModel getSummaryModel() {
    return mSummaryModel;
  }

  @NonNull
  public static DialogSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so any DataBindingComponent set globally through
    // DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above but without a parent, so inflation uses a null root and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSummaryBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is passed to the inflater with attachToRoot; when that is false it is used only
    // for layout parameters and the view is not added.
    return ViewDataBinding.<DialogSummaryBinding>inflateInternal(inflater, R.layout.dialog_summary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false creates the view detached with no parent layout parameters.
    return ViewDataBinding.<DialogSummaryBinding>inflateInternal(inflater, R.layout.dialog_summary, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type; the cast relies on the view having come from
    // dialog_summary.
    return (DialogSummaryBinding)bind(component, view, R.layout.dialog_summary);
  }
}
