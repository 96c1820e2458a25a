/*
 * Holds typed references to every view of the settings screen layout, plus one bindable
 * SettingModel. Callers get an instance only through the static inflate or bind methods, which use
 * the layout resource activity_setting; they then set the model with setSetting and read the
 * widgets through the public final fields. The widget fields are set once in the constructor and
 * never change, while mSetting is the one mutable value shared with subclasses. The two-argument
 * inflate and bind overloads fall back to DataBindingUtil's default component, so all paths end in
 * ViewDataBinding's inflateInternal or bind.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.jalmerel.calender.R;
import com.jalmerel.calender.roomDatabase.SettingModel;

/**
 * Being abstract, this class leaves setSetting to a concrete subclass; the widget lookups and
 * factory methods here are shared by any such subclass.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * The NonNull marks on these final view fields are annotations only; nothing in this class
   * checks them, so a null passed to the constructor would reach callers unchanged.
   */
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final MaterialCardView cardClearDataSetting;

  @NonNull
  public final MaterialCardView cardDateSetting;

  @NonNull
  public final CardView cardNative;

  @NonNull
  public final CheckBox cbAdvanced;

  @NonNull
  public final CheckBox cbAdvancedPaymentReport;

  @NonNull
  public final CheckBox cbAllHourReport;

  @NonNull
  public final CheckBox cbAllIncomeReport;

  @NonNull
  public final CheckBox cbBasicTariffReport;

  @NonNull
  public final CheckBox cbBonus;

  @NonNull
  public final CheckBox cbBonusOnTax;

  @NonNull
  public final CheckBox cbBonusReport;

  @NonNull
  public final CheckBox cbEarningReport;

  @NonNull
  public final CheckBox cbEventReport;

  @NonNull
  public final CheckBox cbFine;

  @NonNull
  public final CheckBox cbFineReport;

  @NonNull
  public final CheckBox cbHoursReport;

  @NonNull
  public final CheckBox cbPremium;

  @NonNull
  public final CheckBox cbPremiumReport;

  @NonNull
  public final CheckBox cbRateReport;

  @NonNull
  public final CheckBox cbSickLeaveReport;

  @NonNull
  public final CheckBox cbSickleave;

  @NonNull
  public final CheckBox cbStartEndWorkingDayReport;

  @NonNull
  public final CheckBox cbTariff2Report;

  @NonNull
  public final CheckBox cbTariff3Report;

  @NonNull
  public final CheckBox cbTariff4Report;

  @NonNull
  public final CheckBox cbTax;

  @NonNull
  public final CheckBox cbTaxReport;

  @NonNull
  public final CheckBox cbTravelExpense;

  @NonNull
  public final CheckBox cbTravelExpenseReport;

  @NonNull
  public final EditText edCalMonth;

  @NonNull
  public final EditText edPeriodDays;

  @NonNull
  public final EditText edPeriodStart;

  @NonNull
  public final EditText edTax;

  @NonNull
  public final TextView etCurrency;

  @NonNull
  public final TextView etDate;

  @NonNull
  public final FrameLayout flPlaceHolder;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final MaterialCardView linearCurrency;

  @NonNull
  public final LinearLayout llMonthCalcution;

  @NonNull
  public final LinearLayout llPeriodCalcution;

  @NonNull
  public final FrameLayout llTax;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupCal;

  @NonNull
  public final RadioGroup radioGroupCal1;

  @NonNull
  public final RadioButton rbHalfMonth;

  @NonNull
  public final RadioButton rbMonday;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbPeriod;

  @NonNull
  public final RadioButton rbSunday;

  @NonNull
  public final RadioButton rbWeek;

  /**
   * Kept as a nested binding object rather than a plain View, so views inside it are reached
   * through that object's own members.
   */
  @NonNull
  public final AdNativeShimmerMediumBinding shimmerLayout;

  /**
   * Also a nested binding object; callers go through it instead of looking up toolbar views on the
   * root.
   */
  @NonNull
  public final ToolbarCommonBinding toolBarSetting;

  /**
   * Protected so a subclass's setSetting can store the model here; this class itself only reads it
   * in getSetting.
   */
  @Bindable
  protected SettingModel mSetting;

  /**
   * Receives each view already resolved by the caller, in the same order as the fields, so a
   * reordered argument list would silently attach the wrong widget to a field of the same type.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, MaterialCardView cardClearDataSetting,
      MaterialCardView cardDateSetting, CardView cardNative, CheckBox cbAdvanced,
      CheckBox cbAdvancedPaymentReport, CheckBox cbAllHourReport, CheckBox cbAllIncomeReport,
      CheckBox cbBasicTariffReport, CheckBox cbBonus, CheckBox cbBonusOnTax,
      CheckBox cbBonusReport, CheckBox cbEarningReport, CheckBox cbEventReport, CheckBox cbFine,
      CheckBox cbFineReport, CheckBox cbHoursReport, CheckBox cbPremium, CheckBox cbPremiumReport,
      CheckBox cbRateReport, CheckBox cbSickLeaveReport, CheckBox cbSickleave,
      CheckBox cbStartEndWorkingDayReport, CheckBox cbTariff2Report, CheckBox cbTariff3Report,
      CheckBox cbTariff4Report, CheckBox cbTax, CheckBox cbTaxReport, CheckBox cbTravelExpense,
      CheckBox cbTravelExpenseReport, EditText edCalMonth, EditText edPeriodDays,
      EditText edPeriodStart, EditText edTax, TextView etCurrency, TextView etDate,
      FrameLayout flPlaceHolder, FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer,
      MaterialCardView linearCurrency, LinearLayout llMonthCalcution, LinearLayout llPeriodCalcution,
      FrameLayout llTax, RadioGroup radioGroup, RadioGroup radioGroupCal,
      RadioGroup radioGroupCal1, RadioButton rbHalfMonth, RadioButton rbMonday, RadioButton rbMonth,
      RadioButton rbPeriod, RadioButton rbSunday, RadioButton rbWeek,
      AdNativeShimmerMediumBinding shimmerLayout, ToolbarCommonBinding toolBarSetting) {
    // Must run before the field assignments because Java requires the superclass constructor
    // first; the local field count is passed through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.cardClearDataSetting = cardClearDataSetting;
    this.cardDateSetting = cardDateSetting;
    this.cardNative = cardNative;
    this.cbAdvanced = cbAdvanced;
    this.cbAdvancedPaymentReport = cbAdvancedPaymentReport;
    this.cbAllHourReport = cbAllHourReport;
    this.cbAllIncomeReport = cbAllIncomeReport;
    this.cbBasicTariffReport = cbBasicTariffReport;
    this.cbBonus = cbBonus;
    this.cbBonusOnTax = cbBonusOnTax;
    this.cbBonusReport = cbBonusReport;
    this.cbEarningReport = cbEarningReport;
    this.cbEventReport = cbEventReport;
    this.cbFine = cbFine;
    this.cbFineReport = cbFineReport;
    this.cbHoursReport = cbHoursReport;
    this.cbPremium = cbPremium;
    this.cbPremiumReport = cbPremiumReport;
    this.cbRateReport = cbRateReport;
    this.cbSickLeaveReport = cbSickLeaveReport;
    this.cbSickleave = cbSickleave;
    this.cbStartEndWorkingDayReport = cbStartEndWorkingDayReport;
    this.cbTariff2Report = cbTariff2Report;
    this.cbTariff3Report = cbTariff3Report;
    this.cbTariff4Report = cbTariff4Report;
    this.cbTax = cbTax;
    this.cbTaxReport = cbTaxReport;
    this.cbTravelExpense = cbTravelExpense;
    this.cbTravelExpenseReport = cbTravelExpenseReport;
    this.edCalMonth = edCalMonth;
    this.edPeriodDays = edPeriodDays;
    this.edPeriodStart = edPeriodStart;
    this.edTax = edTax;
    this.etCurrency = etCurrency;
    this.etDate = etDate;
    this.flPlaceHolder = flPlaceHolder;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.linearCurrency = linearCurrency;
    this.llMonthCalcution = llMonthCalcution;
    this.llPeriodCalcution = llPeriodCalcution;
    this.llTax = llTax;
    this.radioGroup = radioGroup;
    this.radioGroupCal = radioGroupCal;
    this.radioGroupCal1 = radioGroupCal1;
    this.rbHalfMonth = rbHalfMonth;
    this.rbMonday = rbMonday;
    this.rbMonth = rbMonth;
    this.rbPeriod = rbPeriod;
    this.rbSunday = rbSunday;
    this.rbWeek = rbWeek;
    this.shimmerLayout = shimmerLayout;
    this.toolBarSetting = toolBarSetting;
  }

  /**
   * The contract is left to the subclass; the null annotation shows a null model is an accepted
   * argument.
   */
  public abstract void setSetting(@Nullable SettingModel setting);

  /**
   * Returns the field exactly as stored, so it is null until something assigns mSetting, and this
   * class never assigns it.
   */
  @Nullable
  public SettingModel getSetting() {
    return mSetting;
  }

  /**
   * Delegates to the two-argument overload with the default component, which inflates with no
   * parent and attachToRoot false; the returned root is therefore detached and must be added to a
   * window or container by the caller, for example through setContentView.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component; with attachToRoot true the inflated layout is added to root, while
   * with false root only supplies layout parameters, following LayoutInflater rules.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path that has a parent ends here, passing the fixed layout id so the binding
   * always matches activity_setting regardless of the caller.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false, so no parent layout
   * parameters are applied.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component, instead of inflating a
   * new one.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is forwarded as is, and the result of the inherited bind is cast to
   * this type.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_setting id so the view is bound against that layout; the cast relies on
    // that layout's binding being of this class.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
