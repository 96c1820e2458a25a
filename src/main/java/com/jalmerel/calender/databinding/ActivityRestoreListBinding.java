/*
 * Declares the view handles for the restore list screen, a bindable RestoreListModel, and static
 * methods that inflate activity_restore_list or bind to a view already inflated from it. setModel
 * is abstract: ActivityRestoreListBindingImpl stores the model in mModel and schedules a rebind,
 * and getModel returns whatever was last set, or null before any call. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmerel.calender.R;
import com.jalmerel.calender.backupRestore.RestoreListModel;

// CHECKSTYLE:OFF
public abstract class ActivityRestoreListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Binding of the included toolbar layout, managed alongside this binding by the subclass.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarDriveList;

  @Bindable
  protected RestoreListModel mModel;

  /**
   * The subclass passes 2 as _localFieldCount: slot 0 for the model and slot 1 for the toolbar.
   */
  protected ActivityRestoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNoData, LinearLayout linData, LinearLayout linMain, LinearLayout linNoData,
      RecyclerView recycler, ToolbarCommonBinding toolbarDriveList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNoData = imgNoData;
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.recycler = recycler;
    this.toolbarDriveList = toolbarDriveList;
  }

  /**
   * Implementations must also observe the model and request a rebind, so that the visibility of
   * linData follows the new value.
   */
  public abstract void setModel(@Nullable RestoreListModel model);

  @Nullable
  public RestoreListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_restore_list and returns the binding created for its root view.
    return ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, R.layout.activity_restore_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, R.layout.activity_restore_list, null, false, component);
  }

  public static ActivityRestoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_restore_list.
    return (ActivityRestoreListBinding)bind(component, view, R.layout.activity_restore_list);
  }
}
// CHECKSTYLE:ON
