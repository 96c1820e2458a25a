/*
 * Gives typed access to the views of the toolbar_common layout: the back LinearLayout, the title
 * and save TextViews, and two MaterialCardViews named btnToolbarSave and cardSort. inflate creates
 * the toolbar from R.layout.toolbar_common, and bind wraps a root view already inflated from it. A
 * concrete subclass fills the five final fields once, from the views it finds. No variables are
 * declared, so screens set text, visibility and click handling on these views themselves.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jalmerel.calender.R;

public abstract class ToolbarCommonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnToolbarSave;

  @NonNull
  public final MaterialCardView cardSort;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvtitle;

  /**
   * Parameters are in alphabetical order by field name, so a subclass must pass each view in
   * exactly this order.
   */
  protected ToolbarCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnToolbarSave, MaterialCardView cardSort, LinearLayout llBack,
      TextView tvSave, TextView tvtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToolbarSave = btnToolbarSave;
    this.cardSort = cardSort;
    this.llBack = llBack;
    this.tvSave = tvSave;
    this.tvtitle = tvtitle;
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the parent and attach flag go to the inflater.
    return ViewDataBinding.<ToolbarCommonBinding>inflateInternal(inflater, R.layout.toolbar_common, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the toolbar root is detached until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  public static ToolbarCommonBinding bind(@NonNull View view) {
    // The view must be the toolbar_common root, because the cast assumes the binding found for it
    // is of this type.
    return (ToolbarCommonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_common);
  }
}
