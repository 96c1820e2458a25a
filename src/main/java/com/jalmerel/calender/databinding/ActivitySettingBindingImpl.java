/*
 * Binds the settings screen's views to a SettingModel and to values read from AppPref, and drives
 * the included toolbar binding. A dirty-flag word records what needs rebinding: bit 0x4, set by
 * invalidateAll, means everything; 0x2 means the setting object was replaced; 0x1 means the
 * toolbar reported a change. setSetting and invalidateAll set bits and request a rebind, and
 * executeBindings later snapshots the bits, recomputes only the affected values and pushes them
 * into the views. Text typed into the tax field flows back into the current SettingModel through
 * an inverse listener, while preference-backed fields are read only during a full rebind.
 */
package com.jalmerel.calender.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalmerel.calender.BR;
import com.jalmerel.calender.R;
import com.jalmerel.calender.roomDatabase.SettingModel;
import com.jalmerel.calender.utils.AppConstants;
import com.jalmerel.calender.utils.AppPref;

import java.text.SimpleDateFormat;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Records that the root view, slot 0, includes the toolbar_common layout, whose binding lands
     * in slot 38 of the 56-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so the
     * constructor can cast each slot to its view type.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        sIncludes.setIncludes(0, new String[]{"toolbar_common"}, new int[]{38}, new int[]{R.layout.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerLayout, 37);
        sViewsWithIds.put(R.id.frmMainBannerView, 39);
        sViewsWithIds.put(R.id.frmShimmer, 40);
        sViewsWithIds.put(R.id.bannerView, 41);
        sViewsWithIds.put(R.id.linear_currency, 42);
        sViewsWithIds.put(R.id.et_currency, 43);
        sViewsWithIds.put(R.id.cardDateSetting, 44);
        sViewsWithIds.put(R.id.et_date, 45);
        sViewsWithIds.put(R.id.cardClearDataSetting, 46);
        sViewsWithIds.put(R.id.radioGroupCal, 47);
        sViewsWithIds.put(R.id.rbMonth, 48);
        sViewsWithIds.put(R.id.rbWeek, 49);
        sViewsWithIds.put(R.id.radioGroupCal1, 50);
        sViewsWithIds.put(R.id.rbHalfMonth, 51);
        sViewsWithIds.put(R.id.rbPeriod, 52);
        sViewsWithIds.put(R.id.flPlaceHolder, 53);
        sViewsWithIds.put(R.id.rbSunday, 54);
        sViewsWithIds.put(R.id.rbMonday, 55);
    }

    /**
     * The root view (slot 0) and the period-day text field (slot 13) are held privately here
     * because the parent class exposes no field for them.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText periodDayView;
    /**
     * Inverse binding for edTax: each text change is copied into the current setting's tax. When
     * no setting has been set, the edit stays only in the view. The listener is attached in
     * executeBindings during a full rebind.
     */
    private InverseBindingListener taxInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String taxInverse = TextViewBindingAdapter.getTextString(ActivitySettingBindingImpl.this.edTax);

            SettingModel setting = ActivitySettingBindingImpl.this.mSetting;
            if (setting != null) {
                setting.setTax(taxInverse);
            }
        }
    };
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x4, so
     * the first executeBindings binds everything.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // mapBindings walks the inflated view tree and fills a 56-entry array indexed by the slots
        // above. The private constructor then casts those entries to typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0 for the toolbar binding, which
        // onFieldChange handles. Slot 37 is wrapped in its own shimmer binding only when that view
        // exists; otherwise the field is null.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[41]
                , (com.google.android.material.card.MaterialCardView) bindings[46]
                , (com.google.android.material.card.MaterialCardView) bindings[44]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.CheckBox) bindings[27]
                , (android.widget.CheckBox) bindings[26]
                , (android.widget.CheckBox) bindings[28]
                , (android.widget.CheckBox) bindings[22]
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.CheckBox) bindings[34]
                , (android.widget.CheckBox) bindings[21]
                , (android.widget.CheckBox) bindings[35]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.CheckBox) bindings[31]
                , (android.widget.CheckBox) bindings[19]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.CheckBox) bindings[30]
                , (android.widget.CheckBox) bindings[20]
                , (android.widget.CheckBox) bindings[32]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.CheckBox) bindings[33]
                , (android.widget.CheckBox) bindings[23]
                , (android.widget.CheckBox) bindings[24]
                , (android.widget.CheckBox) bindings[25]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.CheckBox) bindings[36]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.CheckBox) bindings[29]
                , (EditText) bindings[12]
                , (EditText) bindings[16]
                , (EditText) bindings[15]
                , (EditText) bindings[8]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[45]
                , (FrameLayout) bindings[53]
                , (FrameLayout) bindings[39]
                , (ShimmerFrameLayout) bindings[40]
                , (com.google.android.material.card.MaterialCardView) bindings[42]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.RadioGroup) bindings[18]
                , (android.widget.RadioGroup) bindings[47]
                , (android.widget.RadioGroup) bindings[50]
                , (android.widget.RadioButton) bindings[51]
                , (android.widget.RadioButton) bindings[55]
                , (android.widget.RadioButton) bindings[48]
                , (android.widget.RadioButton) bindings[52]
                , (android.widget.RadioButton) bindings[54]
                , (android.widget.RadioButton) bindings[49]
                , bindings[37] != null ? AdNativeShimmerMediumBinding.bind((android.view.View) bindings[37]) : null
                , (ToolbarCommonBinding) bindings[38]
        );
        // Clears the tags that marked these views during mapping, now that each one is held in a
        // field.
        this.cardNative.setTag(null);
        this.cbAdvanced.setTag(null);
        this.cbAdvancedPaymentReport.setTag(null);
        this.cbAllHourReport.setTag(null);
        this.cbAllIncomeReport.setTag(null);
        this.cbBasicTariffReport.setTag(null);
        this.cbBonus.setTag(null);
        this.cbBonusOnTax.setTag(null);
        this.cbBonusReport.setTag(null);
        this.cbEarningReport.setTag(null);
        this.cbEventReport.setTag(null);
        this.cbFine.setTag(null);
        this.cbFineReport.setTag(null);
        this.cbHoursReport.setTag(null);
        this.cbPremium.setTag(null);
        this.cbPremiumReport.setTag(null);
        this.cbRateReport.setTag(null);
        this.cbSickLeaveReport.setTag(null);
        this.cbSickleave.setTag(null);
        this.cbStartEndWorkingDayReport.setTag(null);
        this.cbTariff2Report.setTag(null);
        this.cbTariff3Report.setTag(null);
        this.cbTariff4Report.setTag(null);
        this.cbTax.setTag(null);
        this.cbTaxReport.setTag(null);
        this.cbTravelExpense.setTag(null);
        this.cbTravelExpenseReport.setTag(null);
        this.edCalMonth.setTag(null);
        this.edPeriodDays.setTag(null);
        this.edPeriodStart.setTag(null);
        this.edTax.setTag(null);
        this.llMonthCalcution.setTag(null);
        this.llPeriodCalcution.setTag(null);
        this.llTax.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.periodDayView = (android.widget.EditText) bindings[13];
        this.periodDayView.setTag(null);
        this.radioGroup.setTag(null);
        // Makes the toolbar binding a child of this one, so it is invalidated, rebound and given
        // the lifecycle owner from here.
        setContainedBinding(this.toolBarSetting);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views, including the
        // preference-backed ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written while holding the lock on this. That way flag
        // updates from the setters and the snapshot in executeBindings don't interleave.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so a full invalidation has to be passed down to it.
        toolBarSetting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work. The toolbar's own pending state is checked only
            // after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the setting variable is accepted; any other id returns false. A value of another
        // type fails the cast with ClassCastException.
        if (BR.setting == variableId) {
            setSetting((com.jalmerel.calender.roomDatabase.SettingModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSetting(@Nullable com.jalmerel.calender.roomDatabase.SettingModel Setting) {
        // Null is accepted. executeBindings then treats every flag as false and the tax as null.
        this.mSetting = Setting;
        synchronized (this) {
            // Bit 0x2 refreshes only the setting-driven views, not the preference-backed ones,
            // which need 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.setting);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle as this screen.
        toolBarSetting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the only observed field, reserved for the toolbar in the constructor; any
        // other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeToolBarSetting((com.jalmerel.calender.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarSetting(com.jalmerel.calender.databinding.ToolbarCommonBinding ToolBarSetting, int fieldId) {
        // Only a change reported for all of the toolbar's properties marks bit 0x1. Single-field
        // changes return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change arriving during
        // binding therefore sets fresh bits and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingModel setting = mSetting;
        String settingPeriodDay = null;
        int startDayOfWeekButton = 0;
        int periodCalculationVisibility = 0;
        int monthCalculationVisibility = 0;
        int settingTaxVisibility = 0;
        int settingBonusOnTaxVisibility = 0;
        boolean settingIsBonus = false;
        boolean settingIsFine = false;
        boolean settingIsPremium = false;
        boolean settingIsTax = false;
        boolean settingIsTaxOnBonus = false;
        boolean settingIsTravelExpense = false;
        boolean settingIsAdvancePayment = false;
        boolean settingIsSickLeave = false;
        String settingTaxValue = null;
        String currentDate = null;
        String calculationMonthStartDate = null;
        String calculationPeriodStartDate = null;

        /*Calculation settings from preferences*/
        if ((dirtyFlags & 0x4L) != 0) {
            // Preferences are read only on a full rebind (0x4). A value changed in AppPref
            // afterwards appears on screen only after the next invalidateAll.
            int periodDay = AppPref.getPeriodDay();
            int firstDayOfWeek = AppPref.getFirstDayOfWeek();
            String calculationMethod = AppPref.getCalcutionMethod();
            // A stored start date of 0 means none was saved. Bits 0x10000 and 0x8000 record which
            // case holds for the month start, and 0x1000 and 0x800 do the same for the period
            // start below.
            if (AppPref.getCalculationMonthStartDate() != 0L) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
            if (AppPref.getCalculationPeriodStartDate() != 0L) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            settingPeriodDay = String.valueOf(periodDay);
            // A stored value of 1 selects rbSunday; any other value, for example 2, selects
            // rbMonday.
            boolean weekStartsOnSunday = firstDayOfWeek == 1;
            String calculationMethodValue = String.valueOf(calculationMethod);
            if (weekStartsOnSunday) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            startDayOfWeekButton = weekStartsOnSunday ? R.id.rbSunday : R.id.rbMonday;
            // The stored method is compared with localized string resources. String.valueOf turns
            // a null method into the text "null", which matches neither, so both calculation rows
            // end up hidden.
            boolean isPeriodMethod = TextUtils.equals(calculationMethodValue, llPeriodCalcution.getResources().getString(R.string.period));
            boolean isMonthMethod = TextUtils.equals(calculationMethodValue, llMonthCalcution.getResources().getString(R.string.months));
            if (isPeriodMethod) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
            if (isMonthMethod) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            periodCalculationVisibility = isPeriodMethod ? View.VISIBLE : View.GONE;
            monthCalculationVisibility = isMonthMethod ? View.VISIBLE : View.GONE;
        }

        /*Setting Binding*/
        if ((dirtyFlags & 0x6L) != 0) {
            // With no setting, every flag stays false and the tax stays null, so all setting
            // checkboxes are unchecked and the tax row is hidden.
            if (setting != null) {
                settingIsBonus = setting.isIs_bonus();
                settingTaxValue = setting.getTax();
                settingIsFine = setting.isIs_fine();
                settingIsPremium = setting.isIs_premium();
                settingIsTax = setting.isIs_tax();
                settingIsTaxOnBonus = setting.isIs_taxon_bonus();
                settingIsTravelExpense = setting.isIs_travel_expense();
                settingIsAdvancePayment = setting.isIs_advance_payment();
                settingIsSickLeave = setting.isIs_sick_leave();
            }
            if (settingIsBonus) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            if (settingIsTax) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            // The tax row is shown only when tax is enabled, and the bonus-on-tax checkbox only
            // when bonus is enabled.
            settingTaxVisibility = settingIsTax ? View.VISIBLE : View.GONE;
            settingBonusOnTaxVisibility = settingIsBonus ? View.VISIBLE : View.GONE;
        }

        /*Start dates, today's date when none is stored*/
        if ((dirtyFlags & 0x19800L) != 0) {
            // Reached only when one of the four date bits was set, which happens only on a full
            // rebind. Today's date is formatted only if some start date is missing (0x8800 is
            // 0x8000 | 0x800). A null shared formatter leaves every date string null.
            SimpleDateFormat simpleDateFormat = AppConstants.simpleDateFormat;
            if ((dirtyFlags & 0x8800L) != 0 && simpleDateFormat != null) {
                currentDate = simpleDateFormat.format(Long.valueOf(System.currentTimeMillis()));
            }
            if ((dirtyFlags & 0x10000L) != 0 && simpleDateFormat != null) {
                calculationMonthStartDate = simpleDateFormat.format(Long.valueOf(AppPref.getCalculationMonthStartDate()));
            }
            if ((dirtyFlags & 0x1000L) != 0 && simpleDateFormat != null) {
                calculationPeriodStartDate = simpleDateFormat.format(Long.valueOf(AppPref.getCalculationPeriodStartDate()));
            }
        }

        // Example: a nonzero stored month start and a period start of 0 set bits 0x10000 and
        // 0x800. Bit 0x800 causes today's date to be formatted, the month start is formatted from
        // its stored value, and here the period start falls back to today's date.
        if ((dirtyFlags & 0x4L) != 0) {
            if (AppPref.getCalculationPeriodStartDate() == 0L) {
                calculationPeriodStartDate = currentDate;
            }
            if (AppPref.getCalculationMonthStartDate() == 0L) {
                calculationMonthStartDate = currentDate;
            }
        } else {
            // Outside a full rebind these values are written to no view, so they are simply
            // cleared.
            calculationMonthStartDate = null;
            calculationPeriodStartDate = null;
        }

        // The mask 0x6 covers both a replaced setting (0x2) and a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbAdvanced, settingIsAdvancePayment);
            CompoundButtonBindingAdapter.setChecked(this.cbBonus, settingIsBonus);
            CompoundButtonBindingAdapter.setChecked(this.cbBonusOnTax, settingIsTaxOnBonus);
            this.cbBonusOnTax.setVisibility(settingBonusOnTaxVisibility);
            CompoundButtonBindingAdapter.setChecked(this.cbFine, settingIsFine);
            CompoundButtonBindingAdapter.setChecked(this.cbPremium, settingIsPremium);
            CompoundButtonBindingAdapter.setChecked(this.cbSickleave, settingIsSickLeave);
            CompoundButtonBindingAdapter.setChecked(this.cbTax, settingIsTax);
            CompoundButtonBindingAdapter.setChecked(this.cbTravelExpense, settingIsTravelExpense);
            TextViewBindingAdapter.setText(this.edTax, settingTaxValue);
            this.llTax.setVisibility(settingTaxVisibility);
        }

        // Preference-backed views and the tax inverse listener are updated only on a full rebind.
        // Replacing the setting alone leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbAdvancedPaymentReport, AppPref.getReportAdvancedPayment());
            CompoundButtonBindingAdapter.setChecked(this.cbAllHourReport, AppPref.getReportAllHours());
            CompoundButtonBindingAdapter.setChecked(this.cbAllIncomeReport, AppPref.getReportAllIncome());
            CompoundButtonBindingAdapter.setChecked(this.cbBasicTariffReport, AppPref.getReportBasicTariff());
            CompoundButtonBindingAdapter.setChecked(this.cbBonusReport, AppPref.getReportBonus());
            CompoundButtonBindingAdapter.setChecked(this.cbEarningReport, AppPref.getReportEarnings());
            CompoundButtonBindingAdapter.setChecked(this.cbEventReport, AppPref.getReportEvent());
            CompoundButtonBindingAdapter.setChecked(this.cbFineReport, AppPref.getReportFine());
            CompoundButtonBindingAdapter.setChecked(this.cbHoursReport, AppPref.getReportHour());
            CompoundButtonBindingAdapter.setChecked(this.cbPremiumReport, AppPref.getReportPremium());
            CompoundButtonBindingAdapter.setChecked(this.cbRateReport, AppPref.getReportRate());
            CompoundButtonBindingAdapter.setChecked(this.cbSickLeaveReport, AppPref.getReportSickLeave());
            CompoundButtonBindingAdapter.setChecked(this.cbStartEndWorkingDayReport, AppPref.getReportStartEndDay());
            CompoundButtonBindingAdapter.setChecked(this.cbTariff2Report, AppPref.getReportTariff2());
            CompoundButtonBindingAdapter.setChecked(this.cbTariff3Report, AppPref.getReportTariff3());
            CompoundButtonBindingAdapter.setChecked(this.cbTariff4Report, AppPref.getReportTariff4());
            CompoundButtonBindingAdapter.setChecked(this.cbTaxReport, AppPref.getReportTax());
            CompoundButtonBindingAdapter.setChecked(this.cbTravelExpenseReport, AppPref.getReportTravelExpense());
            TextViewBindingAdapter.setText(this.edCalMonth, calculationMonthStartDate);
            TextViewBindingAdapter.setText(this.edPeriodDays, settingPeriodDay);
            TextViewBindingAdapter.setText(this.edPeriodStart, calculationPeriodStartDate);
            // Registers taxInverseListener on edTax, so later typing reaches the current setting.
            TextViewBindingAdapter.setTextWatcher(this.edTax, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, taxInverseListener);
            this.llMonthCalcution.setVisibility(monthCalculationVisibility);
            this.llPeriodCalcution.setVisibility(periodCalculationVisibility);
            // periodDayView shows the same period-day text as edPeriodDays.
            TextViewBindingAdapter.setText(this.periodDayView, settingPeriodDay);
            // Checks rbSunday or rbMonday in radioGroup, from the first-day-of-week choice made
            // above.
            RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, startDayOfWeekButton);
        }
        // Runs the toolbar's pending bindings after this screen's own, on every pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolBarSetting);
    }
}
