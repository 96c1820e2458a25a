/*
 * Holds references to three text views of the layout_leave_dialog layout and to a nested
 * DialogTitleBinding. It gives static entry points that inflate R.layout.layout_leave_dialog or
 * wrap an existing view. The short overloads supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which call the ViewDataBinding helpers with this layout id.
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

public abstract class LayoutLeaveDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLeaveDiscard;

  @NonNull
  public final TextView btnLeaveSave;

  @NonNull
  public final TextView dialogDesc;

  /**
   * Views inside the nested section are reached through this binding object rather than as fields
   * of this class.
   */
  @NonNull
  public final DialogTitleBinding dialogLeave;

  /**
   * The four references are stored once; the nested binding is built by the subclass before this
   * call.
   */
  protected LayoutLeaveDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLeaveDiscard, TextView btnLeaveSave, TextView dialogDesc,
      DialogTitleBinding dialogLeave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeaveDiscard = btnLeaveDiscard;
    this.btnLeaveSave = btnLeaveSave;
    this.dialogDesc = dialogDesc;
    this.dialogLeave = dialogLeave;
  }

  /**
   * With attachToRoot false the parent only provides layout parameters and the dialog content is
   * not added to it.
   */
  @NonNull
  public static LayoutLeaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the inflated content stands alone, as when it is handed to a dialog
   * afterwards.
   */
  @NonNull
  public static LayoutLeaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLeaveDialogBinding>inflateInternal(inflater, R.layout.layout_leave_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLeaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLeaveDialogBinding>inflateInternal(inflater, R.layout.layout_leave_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_leave_dialog.
   */
  public static LayoutLeaveDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLeaveDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLeaveDialogBinding)bind(component, view, R.layout.layout_leave_dialog);
  }
}
