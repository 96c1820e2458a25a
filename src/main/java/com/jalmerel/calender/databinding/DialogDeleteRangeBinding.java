/*
 * Gives typed access to the dialog_delete_range layout: the startDate and endDate TextViews and
 * the binding of its included dialog_title layout. inflate builds the tree from
 * R.layout.dialog_delete_range, and bind wraps a root view already inflated from it. A concrete
 * subclass assigns the three final fields once, from the views it finds.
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

public abstract class DialogDeleteRangeBinding extends ViewDataBinding {
  @NonNull
  public final DialogTitleBinding dialogdeleteRange;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView startDate;

  protected DialogDeleteRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogTitleBinding dialogdeleteRange, TextView endDate, TextView startDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogdeleteRange = dialogdeleteRange;
    this.endDate = endDate;
    this.startDate = startDate;
  }

  @NonNull
  public static DialogDeleteRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, with the parent and the attach choice forwarded to the
    // inflater.
    return ViewDataBinding.<DialogDeleteRangeBinding>inflateInternal(inflater, R.layout.dialog_delete_range, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static DialogDeleteRangeBinding bind(@NonNull View view) {
    // The view must be the dialog_delete_range root; the cast assumes the binding found for it has
    // this type.
    return (DialogDeleteRangeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_delete_range);
  }
}
