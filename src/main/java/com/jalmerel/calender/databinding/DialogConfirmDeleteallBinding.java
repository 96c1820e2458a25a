/*
 * Exposes the delete-all confirmation dialog's included title, as a nested DialogTitleBinding, and
 * its EditText. Instances come from inflating dialog_confirm_deleteall with or without a parent,
 * or from binding an existing root, always through the default binding component.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmerel.calender.R;

public abstract class DialogConfirmDeleteallBinding extends ViewDataBinding {
  @NonNull
  public final DialogTitleBinding dialogRename;

  @NonNull
  public final EditText edDeleteAll;

  protected DialogConfirmDeleteallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogTitleBinding dialogRename, EditText edDeleteAll) {
    super(_bindingComponent, _root, _localFieldCount);
    // The nested title binding may be null when the include's view was not found.
    this.dialogRename = dialogRename;
    // The EditText reference is set once and never changes.
    this.edDeleteAll = edDeleteAll;
  }

  @NonNull
  public static DialogConfirmDeleteallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding for the dialog_confirm_deleteall root, using the default component.
    return ViewDataBinding.<DialogConfirmDeleteallBinding>inflateInternal(inflater, R.layout.dialog_confirm_deleteall, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmDeleteallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  public static DialogConfirmDeleteallBinding bind(@NonNull View view) {
    // The cast assumes view is the root of a dialog_confirm_deleteall layout.
    return (DialogConfirmDeleteallBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_confirm_deleteall);
  }
}
