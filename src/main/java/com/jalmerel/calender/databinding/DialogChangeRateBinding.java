/*
 * Exposes the change-rate dialog's included title, its two date TextViews and the EditText for the
 * value as public final fields. Instances are created by inflating dialog_change_rate or by
 * binding an existing root, through the default binding component.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmerel.calender.R;

public abstract class DialogChangeRateBinding extends ViewDataBinding {
  @NonNull
  public final DialogTitleBinding dialogChangeRate;

  @NonNull
  public final TextView endDateChangeRate;

  @NonNull
  public final EditText startChangeRate;

  @NonNull
  public final TextView startDateChangeRate;

  protected DialogChangeRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogTitleBinding dialogChangeRate, TextView endDateChangeRate, EditText startChangeRate,
      TextView startDateChangeRate) {
    // The base class is initialised first, then each view reference is stored once.
    super(_bindingComponent, _root, _localFieldCount);
    // May be null if the subclass found no view for the include.
    this.dialogChangeRate = dialogChangeRate;
    this.endDateChangeRate = endDateChangeRate;
    this.startChangeRate = startChangeRate;
    this.startDateChangeRate = startDateChangeRate;
  }

  @NonNull
  public static DialogChangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding for the dialog_change_rate root, created with the default component.
    return ViewDataBinding.<DialogChangeRateBinding>inflateInternal(inflater, R.layout.dialog_change_rate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root.
    return inflate(inflater, null, false);
  }

  public static DialogChangeRateBinding bind(@NonNull View view) {
    // view must be the root of a dialog_change_rate layout for this cast to hold.
    return (DialogChangeRateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_change_rate);
  }
}
