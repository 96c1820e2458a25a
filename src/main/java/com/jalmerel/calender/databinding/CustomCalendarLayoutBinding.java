/*
 * Wraps a calendar screen layout rooted at a LinearLayout holding a dialog button, three card
 * views, three image views, two half-month labels, a days container and an included weeks layout
 * that gets its own binding. Both inflate overloads end in bind, which checks eleven IDs in a
 * fixed order, throws NullPointerException naming the first absent one, and otherwise builds the
 * binding. The weeks include is found as a plain view and then passed to
 * CustomCalendarWeeksLayoutBinding.bind, so weekLayout holds that nested binding and its inner
 * views are reached through it, not through this class.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalmerel.calender.R;

public final class CustomCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialog;

  @NonNull
  public final MaterialCardView cardReport;

  @NonNull
  public final LinearLayout daysContainer;

  @NonNull
  public final TextView firstHalfMonth;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgSummary;

  @NonNull
  public final MaterialCardView llSetting;

  @NonNull
  public final MaterialCardView llSummary;

  @NonNull
  public final TextView secondHalfMonth;

  /**
   * Holds the nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final CustomCalendarWeeksLayoutBinding weekLayout;

  private CustomCalendarLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialog,
      @NonNull MaterialCardView cardReport, @NonNull LinearLayout daysContainer,
      @NonNull TextView firstHalfMonth, @NonNull ImageView imgReport,
      @NonNull ImageView imgSetting, @NonNull ImageView imgSummary,
      @NonNull MaterialCardView llSetting, @NonNull MaterialCardView llSummary,
      @NonNull TextView secondHalfMonth, @NonNull CustomCalendarWeeksLayoutBinding weekLayout) {
    this.rootView = rootView;
    this.btnDialog = btnDialog;
    this.cardReport = cardReport;
    this.daysContainer = daysContainer;
    this.firstHalfMonth = firstHalfMonth;
    this.imgReport = imgReport;
    this.imgSetting = imgSetting;
    this.imgSummary = imgSummary;
    this.llSetting = llSetting;
    this.llSummary = llSummary;
    this.secondHalfMonth = secondHalfMonth;
    this.weekLayout = weekLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params and bind gets the
    // LinearLayout root; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCalendarLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnDialog;
      Button btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.cardReport;
      MaterialCardView cardReport = ViewBindings.findChildViewById(rootView, id);
      if (cardReport == null) {
        break missingId;
      }

      id = R.id.daysContainer;
      LinearLayout daysContainer = ViewBindings.findChildViewById(rootView, id);
      if (daysContainer == null) {
        break missingId;
      }

      id = R.id.firstHalfMonth;
      TextView firstHalfMonth = ViewBindings.findChildViewById(rootView, id);
      if (firstHalfMonth == null) {
        break missingId;
      }

      id = R.id.imgReport;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.imgSummary;
      ImageView imgSummary = ViewBindings.findChildViewById(rootView, id);
      if (imgSummary == null) {
        break missingId;
      }

      id = R.id.llSetting;
      MaterialCardView llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llSummary;
      MaterialCardView llSummary = ViewBindings.findChildViewById(rootView, id);
      if (llSummary == null) {
        break missingId;
      }

      id = R.id.secondHalfMonth;
      TextView secondHalfMonth = ViewBindings.findChildViewById(rootView, id);
      if (secondHalfMonth == null) {
        break missingId;
      }

      id = R.id.weekLayout;
      // This null check covers only the included view itself; its inner views are left to the
      // nested bind call on the next line.
      View weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }
      // Nothing here catches an exception from the nested bind, so one raised there passes out of
      // this method unchanged.
      CustomCalendarWeeksLayoutBinding binding_weekLayout = CustomCalendarWeeksLayoutBinding.bind(weekLayout);

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new CustomCalendarLayoutBinding((LinearLayout) rootView, btnDialog, cardReport,
          daysContainer, firstHalfMonth, imgReport, imgSetting, imgSummary, llSetting, llSummary,
          secondHalfMonth, binding_weekLayout);
    }
    // For example, if weekLayout is the only missing ID, all ten earlier lookups pass and the
    // message names weekLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
