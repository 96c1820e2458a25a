/*
 * Holds references to fourteen views of the menu_drawer layout. These are nine MaterialCardView
 * items, cardPro among them, plus two SwitchCompat toggles, two ImageViews and a
 * LottieAnimationView. Static inflate methods build the layout from R.layout.menu_drawer, and bind
 * wraps a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that accept one. The
 * constructor fixes the references and the class does nothing more with them, so responding to the
 * cards and switches falls to the code that holds the binding.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.jalmerel.calender.R;

public abstract class MenuDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgBackupPRo;

  @NonNull
  public final ImageView ImgDarkPRo;

  @NonNull
  public final MaterialCardView cardPro;

  /**
   * Animated view, unlike the two ImageView fields above.
   */
  @NonNull
  public final LottieAnimationView imgPro;

  @NonNull
  public final MaterialCardView mcvDrawerAppLock;

  @NonNull
  public final MaterialCardView mcvDrawerBackup;

  @NonNull
  public final MaterialCardView mcvDrawerDarkMode;

  @NonNull
  public final MaterialCardView mcvDrawerPrivacy;

  @NonNull
  public final MaterialCardView mcvDrawerRateus;

  @NonNull
  public final MaterialCardView mcvDrawerReports;

  @NonNull
  public final MaterialCardView mcvDrawerShareUs;

  @NonNull
  public final MaterialCardView mcvDrawerTermService;

  /**
   * No listener or checked state is set on either switch in this class.
   */
  @NonNull
  public final SwitchCompat switchDarkMode;

  @NonNull
  public final SwitchCompat switchappLocak;

  /**
   * The fourteen views arrive in a fixed order that a subclass must match exactly; each is stored
   * once in its final field, and the first three arguments pass to ViewDataBinding.
   */
  protected MenuDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgBackupPRo, ImageView ImgDarkPRo, MaterialCardView cardPro,
      LottieAnimationView imgPro, MaterialCardView mcvDrawerAppLock,
      MaterialCardView mcvDrawerBackup, MaterialCardView mcvDrawerDarkMode,
      MaterialCardView mcvDrawerPrivacy, MaterialCardView mcvDrawerRateus,
      MaterialCardView mcvDrawerReports, MaterialCardView mcvDrawerShareUs,
      MaterialCardView mcvDrawerTermService, SwitchCompat switchDarkMode,
      SwitchCompat switchappLocak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgBackupPRo = ImgBackupPRo;
    this.ImgDarkPRo = ImgDarkPRo;
    this.cardPro = cardPro;
    this.imgPro = imgPro;
    this.mcvDrawerAppLock = mcvDrawerAppLock;
    this.mcvDrawerBackup = mcvDrawerBackup;
    this.mcvDrawerDarkMode = mcvDrawerDarkMode;
    this.mcvDrawerPrivacy = mcvDrawerPrivacy;
    this.mcvDrawerRateus = mcvDrawerRateus;
    this.mcvDrawerReports = mcvDrawerReports;
    this.mcvDrawerShareUs = mcvDrawerShareUs;
    this.mcvDrawerTermService = mcvDrawerTermService;
    this.switchDarkMode = switchDarkMode;
    this.switchappLocak = switchappLocak;
  }

  /**
   * Uses the default component; attachToRoot decides whether the drawer content is added to root
   * or only takes layout parameters from it.
   */
  @NonNull
  public static MenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the result unattached.
   */
  @NonNull
  public static MenuDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component, which inflateInternal receives along with the
   * menu_drawer layout id.
   */
  @NonNull
  @Deprecated
  public static MenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuDrawerBinding>inflateInternal(inflater, R.layout.menu_drawer, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static MenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuDrawerBinding>inflateInternal(inflater, R.layout.menu_drawer, null, false, component);
  }

  /**
   * Wraps a view already built from menu_drawer instead of inflating a new one.
   */
  public static MenuDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for the menu_drawer layout id is cast to this type.
    return (MenuDrawerBinding)bind(component, view, R.layout.menu_drawer);
  }
}
