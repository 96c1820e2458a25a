/*
 * Holds typed references to eight views of the item_excel layout and offers static ways to get a
 * binding, either by inflating R.layout.item_excel or by wrapping a view already built from it.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which call the ViewDataBinding helpers with this layout id. The class is
 * abstract with a protected constructor, so a subclass supplies the views, and nothing here reads
 * or changes them afterwards.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmerel.calender.R;

public abstract class ItemExcelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgDot;

  @NonNull
  public final CardView icMenu;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final CardView llMain;

  @NonNull
  public final LinearLayout openClick;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSize;

  /**
   * Each view is stored once in its final field; the component, root and _localFieldCount pass
   * unchanged to ViewDataBinding.
   */
  protected ItemExcelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgDot, CardView icMenu, ImageView imgIcon, CardView llMain,
      LinearLayout openClick, TextView txtDate, TextView txtName, TextView txtSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgDot = ImgDot;
    this.icMenu = icMenu;
    this.imgIcon = imgIcon;
    this.llMain = llMain;
    this.openClick = openClick;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtSize = txtSize;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated row is not
   * added to it.
   */
  @NonNull
  public static ItemExcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root comes back on its own with no parent layout
   * parameters applied.
   */
  @NonNull
  public static ItemExcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; every inflate path ends here or in the
   * two-argument variant below.
   */
  @NonNull
  @Deprecated
  public static ItemExcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExcelBinding>inflateInternal(inflater, R.layout.item_excel, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static ItemExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExcelBinding>inflateInternal(inflater, R.layout.item_excel, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_excel instead of building a new one.
   */
  public static ItemExcelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExcelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExcelBinding)bind(component, view, R.layout.item_excel);
  }
}
