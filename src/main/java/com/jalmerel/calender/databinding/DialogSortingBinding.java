/*
 * Gives typed access to the views of the dialog_sorting layout: four RadioButtons for name and
 * date order, ascending and descending, the RadioGroup rlSort, and the two LinearLayouts llSheet
 * and llTranspert. inflate creates the tree from R.layout.dialog_sorting, and bind wraps a root
 * view already inflated from it. A concrete subclass assigns all seven fields once, from the views
 * it finds. No variables are declared, so callers drive the views directly.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmerel.calender.R;

public abstract class DialogSortingBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton cbSortDateAsc;

  @NonNull
  public final RadioButton cbSortDateDesc;

  @NonNull
  public final RadioButton cbSortNameAsc;

  @NonNull
  public final RadioButton cbSortNameDesc;

  @NonNull
  public final LinearLayout llSheet;

  @NonNull
  public final LinearLayout llTranspert;

  /**
   * The RadioGroup that is the parent of the sort buttons, so it allows only one of its direct
   * RadioButton children to be checked at a time.
   */
  @NonNull
  public final RadioGroup rlSort;

  /**
   * Parameters are in alphabetical order by field name, so a subclass must pass each view in that
   * order and not in layout order.
   */
  protected DialogSortingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton cbSortDateAsc, RadioButton cbSortDateDesc, RadioButton cbSortNameAsc,
      RadioButton cbSortNameDesc, LinearLayout llSheet, LinearLayout llTranspert,
      RadioGroup rlSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSortDateAsc = cbSortDateAsc;
    this.cbSortDateDesc = cbSortDateDesc;
    this.cbSortNameAsc = cbSortNameAsc;
    this.cbSortNameDesc = cbSortNameDesc;
    this.llSheet = llSheet;
    this.llTranspert = llTranspert;
    this.rlSort = rlSort;
  }

  @NonNull
  public static DialogSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the parent and attach flag go to the inflater.
    return ViewDataBinding.<DialogSortingBinding>inflateInternal(inflater, R.layout.dialog_sorting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout_* attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  public static DialogSortingBinding bind(@NonNull View view) {
    // The view must be the dialog_sorting root, because the cast assumes the binding found for it
    // is of this type.
    return (DialogSortingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_sorting);
  }
}
