/*
 * Gives typed access to the views of the dialog_delete layout: the OK and description TextViews
 * and the binding of the included dialog_title layout. Callers get an instance from inflate, which
 * builds the view tree from R.layout.dialog_delete, or from bind, which wraps a view already
 * inflated from that layout. A concrete subclass fills the final fields once, from the views it
 * finds.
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

public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView dialogDesc;

  /**
   * Binding of the included title layout, so the title's own views are reached through this object
   * and not through the dialog's root.
   */
  @NonNull
  public final DialogTitleBinding dialogdelete;

  protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, TextView dialogDesc, DialogTitleBinding dialogdelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.dialogDesc = dialogDesc;
    this.dialogdelete = dialogdelete;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; when attachToRoot is false, the parent only
    // supplies layout params for the root.
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root inflated from dialog_delete, because the cast assumes that the
   * binding found for it is of this type.
   */
  public static DialogDeleteBinding bind(@NonNull View view) {
    return (DialogDeleteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_delete);
  }
}
