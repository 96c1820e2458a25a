/*
 * Typed view holder for layout activity_main. It holds the root DrawerLayout, txtMonthName, a
 * CustomCalendarView, the banner and shimmer frames, and navDrawer. navDrawer is a
 * MenuDrawerBinding for the included menu_drawer layout, and its views are reached through it. The
 * static inflate and bind methods create the concrete binding through ViewDataBinding with the
 * default DataBindingComponent, and the constructor only stores what the subclass passes in.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import calendar.CustomCalendarView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalmerel.calender.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CustomCalendarView calendarView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final MenuDrawerBinding navDrawer;

  @NonNull
  public final TextView txtMonthName;

  /**
   * drawerLayout is also the root: ActivityMainBindingImpl passes slot 0, the same view as _root.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, CustomCalendarView calendarView, DrawerLayout drawerLayout,
      FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer, MenuDrawerBinding navDrawer,
      TextView txtMonthName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.calendarView = calendarView;
    this.drawerLayout = drawerLayout;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.navDrawer = navDrawer;
    this.txtMonthName = txtMonthName;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.activity_main; with attachToRoot false, attaching is left to the caller.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets default layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // view must be the DrawerLayout root of activity_main; the result is cast to this type.
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
