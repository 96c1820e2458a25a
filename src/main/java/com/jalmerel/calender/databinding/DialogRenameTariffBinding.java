/*
 * Gives typed access to the dialog_rename_tariff layout: the edTariffName EditText and the binding
 * of the included dialog_title layout. inflate creates the view tree from
 * R.layout.dialog_rename_tariff, and bind wraps a root view already inflated from it. A concrete
 * subclass assigns both final fields once, from the views it finds.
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

public abstract class DialogRenameTariffBinding extends ViewDataBinding {
  @NonNull
  public final DialogTitleBinding dialogRename;

  /**
   * The text field the caller reads the entered name from; this class never writes to it.
   */
  @NonNull
  public final EditText edTariffName;

  protected DialogRenameTariffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogTitleBinding dialogRename, EditText edTariffName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRename = dialogRename;
    this.edTariffName = edTariffName;
  }

  @NonNull
  public static DialogRenameTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards the parent and attach choice to the
    // inflater.
    return ViewDataBinding.<DialogRenameTariffBinding>inflateInternal(inflater, R.layout.dialog_rename_tariff, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRenameTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent, which the caller must place in a container.
    return inflate(inflater, null, false);
  }

  public static DialogRenameTariffBinding bind(@NonNull View view) {
    // The view must be the dialog_rename_tariff root, because the cast assumes the binding found
    // for it is of this type.
    return (DialogRenameTariffBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_rename_tariff);
  }
}
