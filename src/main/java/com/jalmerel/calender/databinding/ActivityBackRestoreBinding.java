/*
 * Holds typed references to the views of the activity_back_restore layout, including a nested
 * binding for its included toolbar, and provides static inflate and bind factories for that
 * layout. Overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to the versions that take one, which pass R.layout.activity_back_restore to
 * ViewDataBinding. No bindable variables are declared, so instances only give access to views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalmerel.calender.R;

public abstract class ActivityBackRestoreBinding extends ViewDataBinding {
  public final TextView accountLink;

  public final MaterialCardView cardRestoreBackup;

  public final MaterialCardView cardTackBackup;

  public final ImageView imgSignIn;

  public final ShapeableImageView imgUser;

  public final LinearLayout llSignIn;

  /**
   * Nested binding for the included toolbar, so the toolbar's own views are reached through it
   * rather than directly.
   */
  public final ToolbarCommonBinding toolbarBackup;

  public final TextView tvRestoreBackup;

  public final TextView tvSignIn;

  public final TextView tvTakeBackup;

  /**
   * This constructor is protected and only assigns fields; instances come from the factories
   * below, which build a concrete subclass.
   */
  protected ActivityBackRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountLink, MaterialCardView cardRestoreBackup, MaterialCardView cardTackBackup,
      ImageView imgSignIn, ShapeableImageView imgUser, LinearLayout llSignIn,
      ToolbarCommonBinding toolbarBackup, TextView tvRestoreBackup, TextView tvSignIn,
      TextView tvTakeBackup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLink = accountLink;
    this.cardRestoreBackup = cardRestoreBackup;
    this.cardTackBackup = cardTackBackup;
    this.imgSignIn = imgSignIn;
    this.imgUser = imgUser;
    this.llSignIn = llSignIn;
    this.toolbarBackup = toolbarBackup;
    this.tvRestoreBackup = tvRestoreBackup;
    this.tvSignIn = tvSignIn;
    this.tvTakeBackup = tvTakeBackup;
  }

  @NonNull
  public static ActivityBackRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component, by way of the
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only provides layout params, and the caller adds the
   * returned root itself.
   */
  @NonNull
  public static ActivityBackRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackRestoreBinding>inflateInternal(inflater, R.layout.activity_back_restore, root, attachToRoot, component)
    ;}

  @NonNull
  @Deprecated
  public static ActivityBackRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBackRestoreBinding>inflateInternal(inflater, R.layout.activity_back_restore, null, false, component)
    ;}

  public static ActivityBackRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which should be the root of activity_back_restore, because that
    // layout id is used to choose the binding before the cast.
    return (ActivityBackRestoreBinding)bind(component, view, R.layout.activity_back_restore)
    ;}
}
