/*
 * Declares the typed view handles for the report screen layout, plus the static entry points that
 * inflate that layout or attach to one already inflated. Each public final field holds one view,
 * or a nested binding for an included layout, handed in once by the constructor, so callers reach
 * views without lookups by ID. The inflate overloads that take no component fetch
 * DataBindingUtil's default component and pass it on to the deprecated overloads, which call
 * inflateInternal with R.layout.activity_report. bind works the same way for an existing view.
 * ActivityReportBindingImpl extends this class, supplies the constructor arguments and implements
 * the binding passes.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.jalmerel.calender.R;

// CHECKSTYLE:OFF
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final TextView btnGeneratedReport;

  @NonNull
  public final MaterialCardView cardEXCEL;

  @NonNull
  public final MaterialCardView cardHTML;

  @NonNull
  public final CardView cardNative;

  @NonNull
  public final EditText edEmpName;

  @NonNull
  public final EditText edEmpProfession;

  @NonNull
  public final EditText endDateSelectFormat;

  @NonNull
  public final FrameLayout flPlaceHolder;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final ImageView imgExcel;

  @NonNull
  public final ImageView imgPdf;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSelectPeriod;

  @NonNull
  public final RadioButton radioCustom;

  @NonNull
  public final RadioGroup radioGroupFirst;

  @NonNull
  public final RadioGroup radioGroupSecond;

  @NonNull
  public final RadioGroup radioGroupThird;

  @NonNull
  public final RadioButton radioLastMonth;

  @NonNull
  public final RadioButton radioLastWeek;

  @NonNull
  public final RadioButton radioThisMonth;

  @NonNull
  public final RadioButton radioThisWeek;

  @NonNull
  public final RadioButton radioThisYear;

  /**
   * Holds a binding object for an included layout rather than a plain view, so its inner views are
   * reached through it.
   */
  @NonNull
  public final AdNativeShimmerMediumBinding shimmerLayout;

  @NonNull
  public final EditText startDateSelectFormat;

  /**
   * Nested binding for the included toolbar. The subclass forwards invalidation, lifecycle owner
   * and binding passes to it.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarReport;

  @NonNull
  public final TextView tvExcel;

  @NonNull
  public final TextView tvhtml;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The subclass
   * passes 1 for the toolbar binding. The view arguments must arrive in this exact order, because
   * each one is assigned to the field of the same name.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, TextView btnGeneratedReport, MaterialCardView cardEXCEL,
      MaterialCardView cardHTML, CardView cardNative, EditText edEmpName, EditText edEmpProfession,
      EditText endDateSelectFormat, FrameLayout flPlaceHolder, FrameLayout frmMainBannerView,
      ShimmerFrameLayout frmShimmer, ImageView imgExcel, ImageView imgPdf, LinearLayout llMain,
      LinearLayout llSelectPeriod, RadioButton radioCustom, RadioGroup radioGroupFirst,
      RadioGroup radioGroupSecond, RadioGroup radioGroupThird, RadioButton radioLastMonth,
      RadioButton radioLastWeek, RadioButton radioThisMonth, RadioButton radioThisWeek,
      RadioButton radioThisYear, AdNativeShimmerMediumBinding shimmerLayout,
      EditText startDateSelectFormat, ToolbarCommonBinding toolbarReport, TextView tvExcel,
      TextView tvhtml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnGeneratedReport = btnGeneratedReport;
    this.cardEXCEL = cardEXCEL;
    this.cardHTML = cardHTML;
    this.cardNative = cardNative;
    this.edEmpName = edEmpName;
    this.edEmpProfession = edEmpProfession;
    this.endDateSelectFormat = endDateSelectFormat;
    this.flPlaceHolder = flPlaceHolder;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgExcel = imgExcel;
    this.imgPdf = imgPdf;
    this.llMain = llMain;
    this.llSelectPeriod = llSelectPeriod;
    this.radioCustom = radioCustom;
    this.radioGroupFirst = radioGroupFirst;
    this.radioGroupSecond = radioGroupSecond;
    this.radioGroupThird = radioGroupThird;
    this.radioLastMonth = radioLastMonth;
    this.radioLastWeek = radioLastWeek;
    this.radioThisMonth = radioThisMonth;
    this.radioThisWeek = radioThisWeek;
    this.radioThisYear = radioThisYear;
    this.shimmerLayout = shimmerLayout;
    this.startDateSelectFormat = startDateSelectFormat;
    this.toolbarReport = toolbarReport;
    this.tvExcel = tvExcel;
    this.tvhtml = tvhtml;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the resulting root view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_report and returns the binding created for its
    // root view. The explicit type argument fixes the return type without a cast.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  /**
   * For a view tree that was already inflated from activity_report, for example by setContentView.
   * It uses the default component.
   */
  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by the layout ID. The cast assumes the view really came
    // from activity_report.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
// CHECKSTYLE:ON
