/*
 * Exposes the backup/restore dialog's included title as a nested DialogTitleBinding field.
 * Instances come from inflating dialog_backup_restore, with or without a parent, or from binding
 * an existing root, always through the default binding component.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmerel.calender.R;

public abstract class DialogBackupRestoreBinding extends ViewDataBinding {
  @NonNull
  public final DialogTitleBinding dialogBackupRestore;

  protected DialogBackupRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogTitleBinding dialogBackupRestore) {
    super(_bindingComponent, _root, _localFieldCount);
    // The nested binding is built by the subclass and may be null when the include's view was not
    // found.
    this.dialogBackupRestore = dialogBackupRestore;
  }

  @NonNull
  public static DialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding for the dialog_backup_restore root, using the default component.
    return ViewDataBinding.<DialogBackupRestoreBinding>inflateInternal(inflater, R.layout.dialog_backup_restore, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static DialogBackupRestoreBinding bind(@NonNull View view) {
    // The cast assumes view is the root of a dialog_backup_restore layout.
    return (DialogBackupRestoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_backup_restore);
  }
}
