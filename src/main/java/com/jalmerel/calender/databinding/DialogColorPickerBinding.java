/*
 * Exposes the colour picker dialog's RecyclerView as a public final field, set once in the
 * constructor. inflate loads dialog_color_picker with or without a parent, and bind wraps an
 * existing root, both through the default binding component.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmerel.calender.R;

public abstract class DialogColorPickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvColorModel;

  protected DialogColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvColorModel) {
    super(_bindingComponent, _root, _localFieldCount);
    // The RecyclerView reference is set once and is never reassigned.
    this.rvColorModel = rvColorModel;
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding for the dialog_color_picker root, using the default component.
    return ViewDataBinding.<DialogColorPickerBinding>inflateInternal(inflater, R.layout.dialog_color_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static DialogColorPickerBinding bind(@NonNull View view) {
    // The cast assumes view is the root of a dialog_color_picker layout.
    return (DialogColorPickerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_color_picker);
  }
}
