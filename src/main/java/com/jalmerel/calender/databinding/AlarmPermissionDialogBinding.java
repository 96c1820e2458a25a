/*
 * Declares the data-binding base type for a dialog layout with four text views, leaving a concrete
 * subclass to supply the views through the protected constructor. Every inflate overload routes to
 * ViewDataBinding.inflateInternal with the same layout ID, and both bind overloads to
 * ViewDataBinding.bind, using DataBindingUtil's default component when the caller passes none.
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

import com.jalmerel.calender.R;

public abstract class AlarmPermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView allow;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tvContextName;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
   * fields by it.
   */
  protected AlarmPermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allow, TextView cancel, TextView tvContextName, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allow = allow;
    this.cancel = cancel;
    this.tvContextName = tvContextName;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static AlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated three-argument overload reaches here with the default component.
    return ViewDataBinding.<AlarmPermissionDialogBinding>inflateInternal(inflater, R.layout.alarm_permission_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlarmPermissionDialogBinding>inflateInternal(inflater, R.layout.alarm_permission_dialog, null, false, component);
  }

  public static AlarmPermissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmPermissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by this layout ID, and the result is cast to this
    // type, so the view must come from this layout.
    return (AlarmPermissionDialogBinding)bind(component, view, R.layout.alarm_permission_dialog);
  }
}
