/*
 * Typed view holder for layout activity_premium. It exposes cardBack and cardBuyPlan (both
 * MaterialCardView), the llBottom and rlbottom containers, and the txtProDesc and txtProPrice
 * texts. The static inflate and bind methods create the concrete binding through ViewDataBinding
 * with the default DataBindingComponent. The constructor stores each view once in a final field,
 * and callers read them from there.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jalmerel.calender.R;

public abstract class ActivityPremiumBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardBack;

  @NonNull
  public final MaterialCardView cardBuyPlan;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlbottom;

  @NonNull
  public final TextView txtProDesc;

  @NonNull
  public final TextView txtProPrice;

  protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardBack, MaterialCardView cardBuyPlan, LinearLayout llBottom,
      RelativeLayout rlbottom, TextView txtProDesc, TextView txtProPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBack = cardBack;
    this.cardBuyPlan = cardBuyPlan;
    this.llBottom = llBottom;
    this.rlbottom = rlbottom;
    this.txtProDesc = txtProDesc;
    this.txtProPrice = txtProPrice;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.activity_premium. With attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets default layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityPremiumBinding bind(@NonNull View view) {
    // view must be the root of activity_premium; the result is cast to this type.
    return (ActivityPremiumBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_premium);
  }
}
