/*
 * Holds typed references to nine views of the layout_adapter_pro layout together with a
 * PremiumModel data variable. It offers static entry points that either inflate
 * R.layout.layout_adapter_pro or wrap an existing view. Callers obtain a binding through inflate
 * or bind, then pass it a model through setData, which a subclass must implement. getData returns
 * mData as it stands, null until something assigns it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and route to the deprecated ones that accept one.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jalmerel.calender.R;
import com.jalmerel.calender.model.PremiumModel;

public abstract class LayoutAdapterProBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDiscount;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivtickYes;

  @NonNull
  public final LinearLayout llGoPremiumBg;

  @NonNull
  public final LinearLayout llPlaneType;

  @NonNull
  public final TextView llPrice;

  @NonNull
  public final TextView planDesc;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtPlaneType;

  @Bindable
  protected PremiumModel mData;

  /**
   * Assigns the nine views once; mData is left null here.
   */
  protected LayoutAdapterProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardDiscount, MaterialCardView cardView, ImageView ivtickYes,
      LinearLayout llGoPremiumBg, LinearLayout llPlaneType, TextView llPrice, TextView planDesc,
      TextView txtDiscount, TextView txtPlaneType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDiscount = cardDiscount;
    this.cardView = cardView;
    this.ivtickYes = ivtickYes;
    this.llGoPremiumBg = llGoPremiumBg;
    this.llPlaneType = llPlaneType;
    this.llPrice = llPrice;
    this.planDesc = planDesc;
    this.txtDiscount = txtDiscount;
    this.txtPlaneType = txtPlaneType;
  }

  public abstract void setData(@Nullable PremiumModel Data);

  @Nullable
  public PremiumModel getData() {
    return mData;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only shapes layout parameters
   * and the card is not added to it.
   */
  @NonNull
  public static LayoutAdapterProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is unattached.
   */
  @NonNull
  public static LayoutAdapterProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component, passed straight to inflateInternal with the
   * layout_adapter_pro id.
   */
  @NonNull
  @Deprecated
  public static LayoutAdapterProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAdapterProBinding>inflateInternal(inflater, R.layout.layout_adapter_pro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAdapterProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAdapterProBinding>inflateInternal(inflater, R.layout.layout_adapter_pro, null, false, component);
  }

  /**
   * Wraps a view already built from layout_adapter_pro rather than inflating a new one.
   */
  public static LayoutAdapterProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdapterProBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAdapterProBinding)bind(component, view, R.layout.layout_adapter_pro);
  }
}
