/*
 * Gives typed access to the tvtitle and tvAddRecordText TextViews of the dialog_delete_option
 * layout. inflate builds the tree from that layout, under a parent if one is given, and bind wraps
 * a view already inflated from it. A concrete subclass supplies the fields from the views it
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

public abstract class DialogDeleteOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddRecordText;

  @NonNull
  public final TextView tvtitle;

  protected DialogDeleteOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddRecordText, TextView tvtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddRecordText = tvAddRecordText;
    this.tvtitle = tvtitle;
  }

  @NonNull
  public static DialogDeleteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogDeleteOptionBinding>inflateInternal(inflater, R.layout.dialog_delete_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached, and its layout_* attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  public static DialogDeleteOptionBinding bind(@NonNull View view) {
    // Expects the root view of dialog_delete_option, because the cast assumes the binding found
    // for it is of this type.
    return (DialogDeleteOptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_delete_option);
  }
}
