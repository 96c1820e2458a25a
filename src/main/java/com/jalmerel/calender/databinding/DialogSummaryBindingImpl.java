/*
 * Binds a SummeryReportModel to a summary dialog's views. Text views receive the model's hour and
 * amount strings, and rows, cards and plain Views are hidden when their values read as zero.
 * setSummaryModel stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both
 * call requestRebind, which schedules executeBindings. executeBindings takes a snapshot of
 * mDirtyFlags under the object lock, clears it, and applies only the sections whose bits were set.
 * The model section runs for either bit, while the tariff-name headings, read from AppPref, run
 * only for bit 0x2.
 */
package com.jalmerel.calender.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmerel.calender.BR;
import com.jalmerel.calender.R;
import com.jalmerel.calender.utils.AppPref;

public class DialogSummaryBindingImpl extends DialogSummaryBinding  {

    /**
     * Null because this layout includes no other bound layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 46 to 61 of the bindings array; mapBindings places each view it
     * finds with one of these ids into its slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSheet, 46);
        sViewsWithIds.put(R.id.llTranspert, 47);
        sViewsWithIds.put(R.id.cardShare, 48);
        sViewsWithIds.put(R.id.switchCurrent, 49);
        sViewsWithIds.put(R.id.llCustom, 50);
        sViewsWithIds.put(R.id.switchCustom, 51);
        sViewsWithIds.put(R.id.llSelectPeriod, 52);
        sViewsWithIds.put(R.id.llStartDate, 53);
        sViewsWithIds.put(R.id.startDateSelectFormat, 54);
        sViewsWithIds.put(R.id.llEndDate, 55);
        sViewsWithIds.put(R.id.endDateSelectFormat, 56);
        sViewsWithIds.put(R.id.llSummaryView, 57);
        sViewsWithIds.put(R.id.fromDate, 58);
        sViewsWithIds.put(R.id.txtHoursTitle, 59);
        sViewsWithIds.put(R.id.txtEarningsTitle, 60);
        sViewsWithIds.put(R.id.earningOfYear, 61);
    }
    /**
     * Each mboundView field holds the view from the bindings slot whose number ends its name; they
     * are final and set once in the constructor.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.view.View mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView4;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.TextView mboundView42;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final android.widget.TextView mboundView44;
    @NonNull
    private final android.widget.TextView mboundView45;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * mapBindings walks the view tree under root into a 62-slot array, indices 0 to 61; the
     * private constructor's casts depend on each slot holding the view type it expects, so the
     * layout and these indices must change together.
     */
    public DialogSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private DialogSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding tracks, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[48]
            , (android.widget.TextView) bindings[61]
            , (android.widget.EditText) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.EditText) bindings[54]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Switch) bindings[49]
            , (android.widget.Switch) bindings[51]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            );
        // The invalidateAll call that ends this constructor replaces this all-ones value with 0x2
        // before any binding pass runs.
        this.mDirtyFlags = 0xffffffffffffffffL;
        // The tags on bound views let mapBindings locate them; they are cleared once each view has
        // been stored in a field.
        this.summeryAdvanced.setTag(null);
        this.summeryTravel.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.google.android.material.card.MaterialCardView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.google.android.material.card.MaterialCardView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (com.google.android.material.card.MaterialCardView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (com.google.android.material.card.MaterialCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (com.google.android.material.card.MaterialCardView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Attaches this binding to the root view so the binding can later be fetched from that
        // view.
        setRootTag(root);
        // Queues the first binding pass with bit 0x2, which fills both the model section and the
        // tariff headings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setSummaryModel writes and executeBindings reads and
        // clears under the same monitor.
        synchronized(this) {
                // A plain assignment instead of an OR is enough here: bit 0x2 alone passes the 0x3
                // mask of the model section, so a pending 0x1 has nothing left to trigger.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the flags return to zero only once
            // executeBindings has taken them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the summaryModel variable id is handled; any other id returns false so the caller
        // knows it was not applied, and a value of the wrong type fails the cast with a
        // ClassCastException.
        if (BR.summaryModel == variableId) {
            setSummaryModel((com.jalmerel.calender.roomDatabase.SummeryReportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSummaryModel(@Nullable com.jalmerel.calender.roomDatabase.SummeryReportModel SummaryModel) {
        // The model is stored before the dirty bit is set, so the pass that follows reads this
        // model.
        this.mSummaryModel = SummaryModel;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 mask but not the 0x2 mask. For example, a new model leaves
            // dirtyFlags at 0x1, so its texts and visibilities are refreshed, but renamed tariffs
            // appear only after invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.summaryModel);
        super.requestRebind();
    }

    /**
     * The model is not observed, so changes made inside an already set model show only after
     * setSummaryModel or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step, so a setSummaryModel call during this
        // pass sets new bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works from one model even if the
        // field is replaced meanwhile.
        com.jalmerel.calender.roomDatabase.SummeryReportModel summaryModel = mSummaryModel;
        java.lang.String summaryModelTotalShift2Hours = null;
        java.lang.String summaryModelTotalShift3Hours = null;
        java.lang.String summaryModelTotalShift4Hours = null;
        java.lang.String summaryModelAdvanced_payment = null;
        java.lang.String summaryModelShift4TotalEarnings = null;
        java.lang.String summaryModelTravel_expenses = null;
        java.lang.String summaryModelTotalBasicHours = null;
        java.lang.String summaryModelTotalIncome = null;
        java.lang.String summaryModelBasicTotalEarnings = null;
        java.lang.String summaryModelTotalHours = null;
        java.lang.String summaryModelBonus = null;
        java.lang.String summaryModelSick_leave = null;
        java.lang.String summaryModelShift2TotalEarnings = null;
        java.lang.String summaryModelFine = null;
        java.lang.String summaryModelTotalWorkedDays = null;
        java.lang.String summaryModelShift3TotalEarnings = null;
        java.lang.String summaryModelPremium = null;
        java.lang.String summaryModelTaxAmount = null;
        // These start at 0, which is View.VISIBLE, but they are applied only in the same 0x3
        // branch that assigns them.
        int summaryModelAdvanced_paymentVisibility = 0;
        int summaryModelTravel_expensesVisibility = 0;
        int summaryModelBonusVisibility = 0;
        int summaryModelSick_leaveVisibility = 0;
        int summaryModelFineVisibility = 0;
        int summaryModelPremiumVisibility = 0;
        int summaryModelTaxAmountVisibility = 0;
        int summaryModelBasicVisibility = 0;
        int summaryModelShift2Visibility = 0;
        int summaryModelShift3Visibility = 0;
        int summaryModelShift4Visibility = 0;
        int summaryModelExtrasVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every string stays null, each zero check below stays false,
                // and every section is shown with null passed as its text.
                if (summaryModel != null) {
                    summaryModelTotalShift2Hours = summaryModel.getTotalShift2Hours();
                    summaryModelTotalShift3Hours = summaryModel.getTotalShift3Hours();
                    summaryModelTotalShift4Hours = summaryModel.getTotalShift4Hours();
                    summaryModelAdvanced_payment = summaryModel.getAdvanced_payment();
                    summaryModelShift4TotalEarnings = summaryModel.getShift4TotalEarnings();
                    summaryModelTravel_expenses = summaryModel.getTravel_expenses();
                    summaryModelTotalBasicHours = summaryModel.getTotalBasicHours();
                    summaryModelTotalIncome = summaryModel.getTotalIncome();
                    summaryModelBasicTotalEarnings = summaryModel.getBasicTotalEarnings();
                    summaryModelTotalHours = summaryModel.getTotalHours();
                    summaryModelBonus = summaryModel.getBonus();
                    summaryModelSick_leave = summaryModel.getSick_leave();
                    summaryModelShift2TotalEarnings = summaryModel.getShift2TotalEarnings();
                    summaryModelFine = summaryModel.getFine();
                    summaryModelTotalWorkedDays = summaryModel.getTotalWorkedDays();
                    summaryModelShift3TotalEarnings = summaryModel.getShift3TotalEarnings();
                    summaryModelPremium = summaryModel.getPremium();
                    summaryModelTaxAmount = summaryModel.getTaxAmount();
                }

                // a value counts as empty when it reads "0:00" hours or "<currency> 0"
                boolean summaryModelTotalShift2HoursZero = false;
                // A null string is never treated as zero, so a missing value keeps its section
                // visible.
                if (summaryModelTotalShift2Hours != null) {
                    summaryModelTotalShift2HoursZero = summaryModelTotalShift2Hours.equals("0:00");
                }
                boolean summaryModelTotalShift3HoursZero = false;
                if (summaryModelTotalShift3Hours != null) {
                    summaryModelTotalShift3HoursZero = summaryModelTotalShift3Hours.equals("0:00");
                }
                boolean summaryModelTotalShift4HoursZero = false;
                if (summaryModelTotalShift4Hours != null) {
                    summaryModelTotalShift4HoursZero = summaryModelTotalShift4Hours.equals("0:00");
                }
                boolean summaryModelAdvanced_paymentZero = false;
                if (summaryModelAdvanced_payment != null) {
                    // Amounts match only exactly. With a currency of "$" the target is "$ 0", so
                    // "$ 0.00" or "$0" counts as non-zero and its row stays visible.
                    summaryModelAdvanced_paymentZero = summaryModelAdvanced_payment.equals(AppPref.getCurrency() + " 0");
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(summaryModelAdvanced_paymentZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                boolean summaryModelShift4TotalEarningsZero = false;
                if (summaryModelShift4TotalEarnings != null) {
                    summaryModelShift4TotalEarningsZero = summaryModelShift4TotalEarnings.equals(AppPref.getCurrency() + " 0");
                }
                boolean summaryModelTravel_expensesZero = false;
                if (summaryModelTravel_expenses != null) {
                    summaryModelTravel_expensesZero = summaryModelTravel_expenses.equals(AppPref.getCurrency() + " 0");
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(summaryModelTravel_expensesZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                boolean summaryModelTotalBasicHoursZero = false;
                if (summaryModelTotalBasicHours != null) {
                    summaryModelTotalBasicHoursZero = summaryModelTotalBasicHours.equals("0:00");
                }
                boolean summaryModelBasicTotalEarningsZero = false;
                if (summaryModelBasicTotalEarnings != null) {
                    summaryModelBasicTotalEarningsZero = summaryModelBasicTotalEarnings.equals(AppPref.getCurrency() + " 0");
                }
                boolean summaryModelBonusZero = false;
                if (summaryModelBonus != null) {
                    summaryModelBonusZero = summaryModelBonus.equals(AppPref.getCurrency() + " 0");
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(summaryModelBonusZero) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                boolean summaryModelSick_leaveZero = false;
                if (summaryModelSick_leave != null) {
                    summaryModelSick_leaveZero = summaryModelSick_leave.equals(AppPref.getCurrency() + " 0");
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(summaryModelSick_leaveZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                boolean summaryModelShift2TotalEarningsZero = false;
                if (summaryModelShift2TotalEarnings != null) {
                    summaryModelShift2TotalEarningsZero = summaryModelShift2TotalEarnings.equals(AppPref.getCurrency() + " 0");
                }
                boolean summaryModelFineZero = false;
                if (summaryModelFine != null) {
                    summaryModelFineZero = summaryModelFine.equals(AppPref.getCurrency() + " 0");
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(summaryModelFineZero) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                boolean summaryModelShift3TotalEarningsZero = false;
                if (summaryModelShift3TotalEarnings != null) {
                    summaryModelShift3TotalEarningsZero = summaryModelShift3TotalEarnings.equals(AppPref.getCurrency() + " 0");
                }
                boolean summaryModelPremiumZero = false;
                if (summaryModelPremium != null) {
                    summaryModelPremiumZero = summaryModelPremium.equals(AppPref.getCurrency() + " 0");
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(summaryModelPremiumZero) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                boolean summaryModelTaxAmountZero = false;
                if (summaryModelTaxAmount != null) {
                    summaryModelTaxAmountZero = summaryModelTaxAmount.equals(AppPref.getCurrency() + " 0");
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(summaryModelTaxAmountZero) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // Single-amount rows are hidden by their own zero flag alone.
                summaryModelAdvanced_paymentVisibility = ((summaryModelAdvanced_paymentZero) ? (View.GONE) : (View.VISIBLE));
                // A shift block is hidden only when both its hours and its earnings are zero. For
                // example, "0:00" with "$ 5" still counts as non-zero and stays visible.
                boolean summaryModelShift4Zero = summaryModelTotalShift4HoursZero & summaryModelShift4TotalEarningsZero;
                // This pairs the advanced and travel checks so they can join the extras test
                // below.
                boolean summaryModelAdvancedAndTravelZero = summaryModelAdvanced_paymentZero & summaryModelTravel_expensesZero;
                summaryModelTravel_expensesVisibility = ((summaryModelTravel_expensesZero) ? (View.GONE) : (View.VISIBLE));
                // The basic block uses the same both-zero rule as the shift blocks.
                boolean summaryModelBasicZero = summaryModelBasicTotalEarningsZero & summaryModelTotalBasicHoursZero;
                summaryModelBonusVisibility = ((summaryModelBonusZero) ? (View.GONE) : (View.VISIBLE));
                summaryModelSick_leaveVisibility = ((summaryModelSick_leaveZero) ? (View.GONE) : (View.VISIBLE));
                boolean summaryModelShift2Zero = summaryModelTotalShift2HoursZero & summaryModelShift2TotalEarningsZero;
                summaryModelFineVisibility = ((summaryModelFineZero) ? (View.GONE) : (View.VISIBLE));
                boolean summaryModelShift3Zero = summaryModelShift3TotalEarningsZero & summaryModelTotalShift3HoursZero;
                summaryModelPremiumVisibility = ((summaryModelPremiumZero) ? (View.GONE) : (View.VISIBLE));
                summaryModelTaxAmountVisibility = ((summaryModelTaxAmountZero) ? (View.GONE) : (View.VISIBLE));
                if((dirtyFlags & 0x3L) != 0) {
                    if(summaryModelShift4Zero) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(summaryModelBasicZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(summaryModelShift2Zero) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(summaryModelShift3Zero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                summaryModelShift4Visibility = ((summaryModelShift4Zero) ? (View.GONE) : (View.VISIBLE));
                summaryModelBasicVisibility = ((summaryModelBasicZero) ? (View.GONE) : (View.VISIBLE));
                summaryModelShift2Visibility = ((summaryModelShift2Zero) ? (View.GONE) : (View.VISIBLE));
                summaryModelShift3Visibility = ((summaryModelShift3Zero) ? (View.GONE) : (View.VISIBLE));
                // the extras card is hidden only when every extra amount is zero
                boolean summaryModelExtrasZero = summaryModelTaxAmountZero & (summaryModelAdvancedAndTravelZero & summaryModelPremiumZero & summaryModelFineZero & summaryModelSick_leaveZero & summaryModelBonusZero);
                if((dirtyFlags & 0x3L) != 0) {
                    if(summaryModelExtrasZero) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                summaryModelExtrasVisibility = ((summaryModelExtrasZero) ? (View.GONE) : (View.VISIBLE));
        }
        // Texts and visibilities are applied only when the snapshot holds bit 0x1 or 0x2, so they
        // use the values just computed from the same model.
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked days, total hours and total income are always shown and are never checked for
            // zero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, summaryModelTotalWorkedDays);
            // A plain View and a row layout share one visibility flag, so both appear or hide
            // together; fine, sick leave, bonus, tax and travel follow the same pattern.
            this.mboundView10.setVisibility(summaryModelPremiumVisibility);
            this.mboundView11.setVisibility(summaryModelPremiumVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, summaryModelPremium);
            this.mboundView13.setVisibility(summaryModelFineVisibility);
            this.mboundView14.setVisibility(summaryModelFineVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, summaryModelFine);
            this.mboundView16.setVisibility(summaryModelSick_leaveVisibility);
            this.mboundView17.setVisibility(summaryModelSick_leaveVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, summaryModelSick_leave);
            this.mboundView19.setVisibility(summaryModelBonusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, summaryModelTotalHours);
            this.mboundView20.setVisibility(summaryModelBonusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, summaryModelBonus);
            this.mboundView22.setVisibility(summaryModelTaxAmountVisibility);
            this.mboundView23.setVisibility(summaryModelTaxAmountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, summaryModelTaxAmount);
            // Whole cards hide as a unit for the basic block and for shift blocks 2, 3 and 4,
            // while their hour and earning texts are still updated underneath.
            this.mboundView25.setVisibility(summaryModelBasicVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, summaryModelTotalBasicHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, summaryModelBasicTotalEarnings);
            this.mboundView28.setVisibility(summaryModelShift2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, summaryModelTotalIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, summaryModelTotalShift2Hours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, summaryModelShift2TotalEarnings);
            this.mboundView34.setVisibility(summaryModelShift3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, summaryModelTotalShift3Hours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, summaryModelShift3TotalEarnings);
            // The extras card hides only when all seven amounts are zero; its rows keep their own
            // flags, so a shown card hides just its zero rows.
            this.mboundView4.setVisibility(summaryModelExtrasVisibility);
            this.mboundView40.setVisibility(summaryModelShift4Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, summaryModelTotalShift4Hours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView45, summaryModelShift4TotalEarnings);
            // Advanced payment uses a single view, unlike the travel rows just below, which hide a
            // plain View and a row layout together.
            this.mboundView5.setVisibility(summaryModelAdvanced_paymentVisibility);
            this.mboundView7.setVisibility(summaryModelTravel_expensesVisibility);
            this.mboundView8.setVisibility(summaryModelTravel_expensesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summeryAdvanced, summaryModelAdvanced_payment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summeryTravel, summaryModelTravel_expenses);
        }
        // Runs only for bit 0x2, which invalidateAll sets. Tariff names are re-read from AppPref
        // on each such pass.
        if ((dirtyFlags & 0x2L) != 0) {
            // String.valueOf turns a null name into the text "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, java.lang.String.valueOf(AppPref.getSecondTariffName()));
            // A name of "Night" gives "Hours (Night)"; a null name gives "Hours (null)", because
            // string concatenation also renders null as "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, ("Hours (" + AppPref.getSecondTariffName()) + ")");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, ("Earnings (" + AppPref.getSecondTariffName()) + ")");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, java.lang.String.valueOf(AppPref.getThirdTariffName()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, ("Hours (" + AppPref.getThirdTariffName()) + ")");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, ("Earnings (" + AppPref.getThirdTariffName()) + ")");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView41, java.lang.String.valueOf(AppPref.getFourthTariffName()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView42, ("Hours (" + AppPref.getFourthTariffName()) + ")");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView44, ("Earnings (" + AppPref.getFourthTariffName()) + ")");
        }
    }
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation; executeBindings tests them with
     * the masks 0x3 and 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
