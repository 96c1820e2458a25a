/*
 * Wraps the week-header layout's root LinearLayout with no child fields. inflate loads the layout
 * unattached, adds it to parent only when asked, then delegates to bind, which checks for null and
 * casts the root.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmerel.calender.R;

// Layout: root LinearLayout (included with id weekLayout) holding 7 TextViews tagged
// dayOfWeek1..dayOfWeek7; no ids needed.
public final class CustomCalendarWeeksLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CustomCalendarWeeksLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCalendarWeeksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCalendarWeeksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, while still letting parent
    // supply layout params when it is not null.
    View root = inflater.inflate(R.layout.custom_calendar_weeks_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCalendarWeeksLayoutBinding bind(@NonNull View rootView) {
    // Fails fast, naming the argument, instead of failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the given root is not a LinearLayout.
    return new CustomCalendarWeeksLayoutBinding((LinearLayout) rootView);
  }
}
