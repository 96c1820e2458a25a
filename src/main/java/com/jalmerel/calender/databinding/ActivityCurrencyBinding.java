/*
 * Holds typed references to the views of the activity_currency layout, among them a RecyclerView,
 * a search EditText, a shimmer container and a nested binding for the included toolbar, and offers
 * static inflate and bind factories for that layout. Overloads without a component argument take
 * DataBindingUtil's default component and delegate to the ones that take it, which pass
 * R.layout.activity_currency to ViewDataBinding.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.jalmerel.calender.R;

public abstract class ActivityCurrencyBinding extends ViewDataBinding {
  public final FrameLayout bannerView;

  public final ConstraintLayout constrain;

  public final EditText etSearch;

  public final FrameLayout frmMainBannerView;

  /**
   * Kept as ShimmerFrameLayout from the Shimmer library, so its shimmer controls need no cast.
   */
  public final ShimmerFrameLayout frmShimmer;

  public final ImageView imgClose;

  public final RecyclerView recyclerView;

  public final MaterialCardView tolbar;

  /**
   * Nested binding for the included toolbar layout; its views are reached through this object.
   */
  public final ToolbarCommonBinding toolbarCurrency;

  /**
   * Only stores the views it receives; the static factories create the concrete subclass that
   * calls it.
   */
  protected ActivityCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, ConstraintLayout constrain, EditText etSearch,
      FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer, ImageView imgClose,
      RecyclerView recyclerView, MaterialCardView tolbar, ToolbarCommonBinding toolbarCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.constrain = constrain;
    this.etSearch = etSearch;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.tolbar = tolbar;
    this.toolbarCurrency = toolbarCurrency;
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent ViewGroup and attachToRoot false, by way of the two-argument
    // component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCurrencyBinding>inflateInternal(inflater, R.layout.activity_currency, root, attachToRoot, component)
    ;}

  @NonNull
  @Deprecated
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCurrencyBinding>inflateInternal(inflater, R.layout.activity_currency, null, false, component)
    ;}

  public static ActivityCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of activity_currency, because that layout id is used to choose the
    // binding before the cast.
    return (ActivityCurrencyBinding)bind(component, view, R.layout.activity_currency)
    ;}
}
