/*
 * Holds typed references to every view of the activity_add_record layout, plus the data model
 * bound to it, and offers static factories that either inflate that layout or wrap a view that is
 * already inflated. Each inflate and bind overload without a component argument reads
 * DataBindingUtil's default component and passes it to the overload that takes one, which hands
 * the layout id to ViewDataBinding. The class is abstract: setDatemodel has no body here, so
 * storing the model and pushing it into the views is left to a concrete subclass, and the
 * constructor only copies the view references it receives.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jalmerel.calender.R;
import com.jalmerel.calender.roomDatabase.DateModel;

/**
 * Callers get instances only through the static inflate and bind methods, because the constructor
 * is protected.
 */
public abstract class ActivityAddRecordBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so each keeps pointing at the view
   * of the hierarchy this binding was created for.
   */
  public final EditText advancedPayment;

  public final EditText basicHour;

  public final EditText basicMin;

  public final EditText bonus;

  public final EditText breakHour;

  public final EditText breakMin;

  public final MaterialCardView cardAddTariff;

  public final MaterialCardView cardColor;

  public final EditText comment;

  public final EditText endDateFill;

  public final EditText eventName;

  public final EditText fine;

  public final EditText finishHour;

  public final EditText finishMin;

  public final ImageView ivRenameTariff2;

  public final ImageView ivRenameTariff3;

  public final ImageView ivRenameTariff4;

  public final LinearLayout llAdvance;

  public final LinearLayout llBonus;

  public final LinearLayout llChoosePeriod;

  public final LinearLayout llComment;

  public final LinearLayout llDeleteShift2;

  public final LinearLayout llDeleteShift3;

  public final LinearLayout llDeleteShift4;

  public final LinearLayout llDone;

  public final LinearLayout llPremium;

  public final LinearLayout llShift2;

  public final LinearLayout llShift3;

  public final LinearLayout llShift4;

  public final LinearLayout llSickLeave;

  public final LinearLayout llViewCal;

  public final LinearLayout llcalculate;

  public final LinearLayout llfine;

  public final LinearLayout lltravelExpense;

  public final EditText premium;

  public final EditText ratePerHourBasic;

  public final EditText ratePerHourshift2;

  public final EditText ratePerHourshift3;

  public final EditText ratePerHourshift4;

  public final TextView rateType2;

  public final TextView rateType3;

  public final TextView rateType4;

  public final EditText shift2Hour;

  public final EditText shift2Min;

  public final EditText shift3Hour;

  public final EditText shift3Min;

  public final EditText shift4Hour;

  public final EditText shift4Min;

  public final EditText sickLeave;

  /**
   * Typed as AppCompatSpinner, unlike spinnerShift3 and spinnerShift4, which are plain Spinner, so
   * only this field exposes AppCompat spinner methods without a cast.
   */
  public final AppCompatSpinner spinnerShift2;

  public final Spinner spinnerShift3;

  public final Spinner spinnerShift4;

  public final EditText startDateFill;

  public final EditText startHour;

  public final EditText startMin;

  public final TextView tariff2;

  public final TextView tariff3;

  public final TextView tariff4;

  /**
   * Holds the binding of an included toolbar layout rather than a view, so the toolbar's own views
   * are reached through this nested object.
   */
  public final ToolbarCommonBinding toolbarAddRecord;

  public final EditText travelExpense;

  public final TextView tvOverWriteMsg;

  public final TextView tvSymbolShift2;

  public final TextView tvSymbolShift3;

  public final TextView tvSymbolShift4;

  @Bindable
  protected DateModel mDatemodel;

  /**
   * Receives views that were already located in the inflated hierarchy and only stores them;
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityAddRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText advancedPayment, EditText basicHour, EditText basicMin, EditText bonus,
      EditText breakHour, EditText breakMin, MaterialCardView cardAddTariff,
      MaterialCardView cardColor, EditText comment, EditText endDateFill, EditText eventName,
      EditText fine, EditText finishHour, EditText finishMin, ImageView ivRenameTariff2,
      ImageView ivRenameTariff3, ImageView ivRenameTariff4, LinearLayout llAdvance,
      LinearLayout llBonus, LinearLayout llChoosePeriod, LinearLayout llComment,
      LinearLayout llDeleteShift2, LinearLayout llDeleteShift3, LinearLayout llDeleteShift4,
      LinearLayout llDone, LinearLayout llPremium, LinearLayout llShift2, LinearLayout llShift3,
      LinearLayout llShift4, LinearLayout llSickLeave, LinearLayout llViewCal,
      LinearLayout llcalculate, LinearLayout llfine, LinearLayout lltravelExpense, EditText premium,
      EditText ratePerHourBasic, EditText ratePerHourshift2, EditText ratePerHourshift3,
      EditText ratePerHourshift4, TextView rateType2, TextView rateType3, TextView rateType4,
      EditText shift2Hour, EditText shift2Min, EditText shift3Hour, EditText shift3Min,
      EditText shift4Hour, EditText shift4Min, EditText sickLeave, AppCompatSpinner spinnerShift2,
      Spinner spinnerShift3, Spinner spinnerShift4, EditText startDateFill, EditText startHour,
      EditText startMin, TextView tariff2, TextView tariff3, TextView tariff4,
      ToolbarCommonBinding toolbarAddRecord, EditText travelExpense, TextView tvOverWriteMsg,
      TextView tvSymbolShift2, TextView tvSymbolShift3, TextView tvSymbolShift4) {
    // Passes the component, the root view and the observable field count through to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedPayment = advancedPayment;
    this.basicHour = basicHour;
    this.basicMin = basicMin;
    this.bonus = bonus;
    this.breakHour = breakHour;
    this.breakMin = breakMin;
    this.cardAddTariff = cardAddTariff;
    this.cardColor = cardColor;
    this.comment = comment;
    this.endDateFill = endDateFill;
    this.eventName = eventName;
    this.fine = fine;
    this.finishHour = finishHour;
    this.finishMin = finishMin;
    this.ivRenameTariff2 = ivRenameTariff2;
    this.ivRenameTariff3 = ivRenameTariff3;
    this.ivRenameTariff4 = ivRenameTariff4;
    this.llAdvance = llAdvance;
    this.llBonus = llBonus;
    this.llChoosePeriod = llChoosePeriod;
    this.llComment = llComment;
    this.llDeleteShift2 = llDeleteShift2;
    this.llDeleteShift3 = llDeleteShift3;
    this.llDeleteShift4 = llDeleteShift4;
    this.llDone = llDone;
    this.llPremium = llPremium;
    this.llShift2 = llShift2;
    this.llShift3 = llShift3;
    this.llShift4 = llShift4;
    this.llSickLeave = llSickLeave;
    this.llViewCal = llViewCal;
    this.llcalculate = llcalculate;
    this.llfine = llfine;
    this.lltravelExpense = lltravelExpense;
    this.premium = premium;
    this.ratePerHourBasic = ratePerHourBasic;
    this.ratePerHourshift2 = ratePerHourshift2;
    this.ratePerHourshift3 = ratePerHourshift3;
    this.ratePerHourshift4 = ratePerHourshift4;
    this.rateType2 = rateType2;
    this.rateType3 = rateType3;
    this.rateType4 = rateType4;
    this.shift2Hour = shift2Hour;
    this.shift2Min = shift2Min;
    this.shift3Hour = shift3Hour;
    this.shift3Min = shift3Min;
    this.shift4Hour = shift4Hour;
    this.shift4Min = shift4Min;
    this.sickLeave = sickLeave;
    this.spinnerShift2 = spinnerShift2;
    this.spinnerShift3 = spinnerShift3;
    this.spinnerShift4 = spinnerShift4;
    this.startDateFill = startDateFill;
    this.startHour = startHour;
    this.startMin = startMin;
    this.tariff2 = tariff2;
    this.tariff3 = tariff3;
    this.tariff4 = tariff4;
    this.toolbarAddRecord = toolbarAddRecord;
    this.travelExpense = travelExpense;
    this.tvOverWriteMsg = tvOverWriteMsg;
    this.tvSymbolShift2 = tvSymbolShift2;
    this.tvSymbolShift3 = tvSymbolShift3;
    this.tvSymbolShift4 = tvSymbolShift4;
  }

  /**
   * Has no body here, so a subclass decides how the model is stored and which views are refreshed;
   * null is accepted, as the annotation allows.
   */
  public abstract void setDatemodel(@Nullable DateModel datemodel);

  @Nullable
  public DateModel getDatemodel() {
    // Returns the model last stored in mDatemodel, or null if none has been set yet.
    return mDatemodel;
  }

  /**
   * Calls the two-argument overload with the default component, which inflates with no parent and
   * without attaching, so the root's layout params are not resolved against a parent.
   */
  @NonNull
  public static ActivityAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when a parent ViewGroup is known; with attachToRoot false the parent only supplies
   * layout params, and the caller must add the returned root itself.
   */
  @NonNull
  public static ActivityAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or at the two-argument component overload, and both pass
   * R.layout.activity_add_record, so the result is always this layout's binding.
   */
  @NonNull
  @Deprecated
  public static ActivityAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddRecordBinding>inflateInternal(inflater, R.layout.activity_add_record, root, attachToRoot, component)
    ;}

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddRecordBinding>inflateInternal(inflater, R.layout.activity_add_record, null, false, component)
    ;}

  /**
   * Wraps a view already inflated from activity_add_record instead of inflating a new one.
   */
  public static ActivityAddRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of activity_add_record; that layout id is passed so
    // the matching binding class is chosen.
    return (ActivityAddRecordBinding)bind(component, view, R.layout.activity_add_record)
    ;}
}
