/*
 * Typed view holder for layout activity_generatedfile. Its final fields expose the views by id,
 * and the static inflate and bind methods create the concrete binding through ViewDataBinding with
 * the default DataBindingComponent. toolbarReportFile is itself a ToolbarCommonBinding for the
 * included toolbar_common layout, so the toolbar's views are reached through it. The constructor
 * only stores references; the implementing subclass finds the views.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalmerel.calender.R;

public abstract class ActivityGeneratedfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvExcel;

  @NonNull
  public final ToolbarCommonBinding toolbarReportFile;

  /**
   * _localFieldCount is the number of observed members the subclass tracks;
   * ActivityGeneratedfileBindingImpl passes 1, for the included toolbar binding.
   */
  protected ActivityGeneratedfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer,
      LinearLayout noData, ProgressBar progressBar, RecyclerView rvExcel,
      ToolbarCommonBinding toolbarReportFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.noData = noData;
    this.progressBar = progressBar;
    this.rvExcel = rvExcel;
    this.toolbarReportFile = toolbarReportFile;
  }

  @NonNull
  public static ActivityGeneratedfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.activity_generatedfile and returns the binding attached to
    // its root. With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityGeneratedfileBinding>inflateInternal(inflater, R.layout.activity_generatedfile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneratedfileBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root view gets default layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityGeneratedfileBinding bind(@NonNull View view) {
    // view must be the root of activity_generatedfile; the result is cast to this type.
    return (ActivityGeneratedfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_generatedfile);
  }
}
