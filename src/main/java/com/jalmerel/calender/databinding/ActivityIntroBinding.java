/*
 * Typed view holder for layout activity_intro. It exposes the two cards, the text views with ids
 * et_currency and et_date (both TextView, not EditText), and the tvCancel and tvSave texts. The
 * static inflate and bind methods create the concrete binding through ViewDataBinding with the
 * default DataBindingComponent. The constructor only stores the views it is given.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jalmerel.calender.R;

public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardCurrency;

  @NonNull
  public final MaterialCardView cardDate;

  @NonNull
  public final TextView etCurrency;

  @NonNull
  public final TextView etDate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * _localFieldCount is 0 when ActivityIntroBindingImpl calls this, because nothing is observed.
   */
  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardCurrency, MaterialCardView cardDate, TextView etCurrency,
      TextView etDate, TextView tvCancel, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCurrency = cardCurrency;
    this.cardDate = cardDate;
    this.etCurrency = etCurrency;
    this.etDate = etDate;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; the binding's root is the
    // inflated layout.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets default layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityIntroBinding bind(@NonNull View view) {
    // view must be the root of activity_intro; the result is cast to this type.
    return (ActivityIntroBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_intro);
  }
}
