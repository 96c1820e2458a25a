/*
 * Exposes the restore-confirmation dialog's MaterialCardView and its included title, held as a
 * nested DialogTitleBinding. Instances are created by inflating dialog_conf_restore or by binding
 * an existing root, in both cases through the default binding component.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jalmerel.calender.R;

public abstract class DialogConfRestoreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardRestore;

  @NonNull
  public final DialogTitleBinding dialogBackupRestore;

  protected DialogConfRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardRestore, DialogTitleBinding dialogBackupRestore) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once, after the base class is set up.
    this.cardRestore = cardRestore;
    // May be null when the subclass found no view for the include.
    this.dialogBackupRestore = dialogBackupRestore;
  }

  @NonNull
  public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding for the dialog_conf_restore root, created with the default component.
    return ViewDataBinding.<DialogConfRestoreBinding>inflateInternal(inflater, R.layout.dialog_conf_restore, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  public static DialogConfRestoreBinding bind(@NonNull View view) {
    // view must be the root of a dialog_conf_restore layout for the cast to succeed.
    return (DialogConfRestoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_conf_restore);
  }
}
