/*
 * Binds a screen for entering one record to a DateModel object and to app-wide settings read
 * through AppPref. The constructor maps the inflated views into slots, clears their tags, adopts
 * the included toolbar binding and forces a full first pass. Values flow from the model into the
 * views in executeBindings, and edited text flows back through the per-field
 * InverseBindingListener objects into the model's setters. Bits in mDirtyFlags decide what a pass
 * refreshes: 0x4 means a full refresh, including settings-driven visibility and watcher
 * installation, 0x2 means only the model changed, and 0x1 means the toolbar reported a change.
 * Every pass ends by running the toolbar's own bindings.
 */
package com.jalmerel.calender.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalmerel.calender.BR;
import com.jalmerel.calender.R;
import com.jalmerel.calender.roomDatabase.DateModel;
import com.jalmerel.calender.utils.AppPref;

/**
 * Fills in the view fields declared by ActivityAddRecordBinding and the logic that keeps them in
 * step with the model variable and the toolbar binding it contains.
 */
public class ActivityAddRecordBindingImpl extends ActivityAddRecordBinding  {

    /**
     * Describes the one included layout in the hierarchy; it is static because the same structure
     * applies to every instance.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have no binding expressions to their slot in the bindings
     * array, so mapBindings can still store them for the superclass fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 66 is the size of the bindings array; slots 0 to 47 hold bound views and the include,
        // slots 48 to 65 hold the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(66);
        // Slot 0, the root, contains the toolbar_common layout, whose binding object is placed in
        // slot 47.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {47},
            new int[] {R.layout.toolbar_common});
        // Each put pairs a view id with the slot its view occupies in the bindings array, so the
        // superclass fields can read those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 48 to 65 are the views that are only looked up by id, such as the overwrite
        // message, the period chooser, the shift spinners and the color card.
        sViewsWithIds.put(R.id.tvOverWriteMsg, 48);
        sViewsWithIds.put(R.id.llChoosePeriod, 49);
        sViewsWithIds.put(R.id.startDateFill, 50);
        sViewsWithIds.put(R.id.endDateFill, 51);
        sViewsWithIds.put(R.id.llcalculate, 52);
        sViewsWithIds.put(R.id.llViewCal, 53);
        sViewsWithIds.put(R.id.llDone, 54);
        sViewsWithIds.put(R.id.ivRenameTariff2, 55);
        sViewsWithIds.put(R.id.spinnerShift2, 56);
        sViewsWithIds.put(R.id.llDeleteShift2, 57);
        sViewsWithIds.put(R.id.ivRenameTariff3, 58);
        sViewsWithIds.put(R.id.spinnerShift3, 59);
        sViewsWithIds.put(R.id.llDeleteShift3, 60);
        sViewsWithIds.put(R.id.ivRenameTariff4, 61);
        sViewsWithIds.put(R.id.spinnerShift4, 62);
        sViewsWithIds.put(R.id.llDeleteShift4, 63);
        sViewsWithIds.put(R.id.llComment, 64);
        sViewsWithIds.put(R.id.cardColor, 65);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container at slot 32 with no id; its visibility is derived from several settings combined
     * together in executeBindings.
     */
    private final android.widget.LinearLayout mboundView32;
    // Inverse Binding Event Handlers
    private InverseBindingListener basicHourandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the current text of the basic hour field into the model each time that field's
        // text changes; if no model is set yet, the edit is dropped.
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(basicHour);
            DateModel datemodel = mDatemodel;
            if (datemodel != null) {
                datemodel.setBasicHourString(textString);
            }
        }
    };
    /**
     * Same pattern for the basic minutes field, writing through setBasicMinString.
     */
    private InverseBindingListener basicMinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(basicMin);
            DateModel datemodel = mDatemodel;
            if (datemodel != null) {
                datemodel.setBasicMinString(textString);
            }
        }
    };
    /**
     * Pushes break-hour text into the model; nothing happens while mDatemodel is null.
     */
    private InverseBindingListener breakHourandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(breakHour);
            DateModel datemodel = mDatemodel;
            if (datemodel != null) {
                datemodel.setBreakHourString(textString);
            }
        }
    };
    /**
     * Pushes break-minute text into the model through setBreakMinString.
     */
    private InverseBindingListener breakMinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(breakMin);
            DateModel datemodel = mDatemodel;
            if (datemodel != null) {
                datemodel.setBreakMinString(textString);
            }
        }
    };
    /**
     * Sends the comment field's text to the model's comment property, which executeBindings reads
     * back through getComment.
     */
    private InverseBindingListener commentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(comment);
            DateModel datemodel = mDatemodel;
            if (datemodel != null) {
                datemodel.setComment(textString);
            }
        }
    };
    /**
     * Sends the event name text to setEventName; executeBindings reads the same property through
     * getEventName, so both directions stay on one property.
     */
    private InverseBindingListener eventNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(eventName);
            DateModel datemodel = mDatemodel;
            if (datemodel != null) {
                datemodel.setEventName(textString);
            }
        }
    };
    /**
     * Pushes finish-hour text into the model.
     */
    private InverseBindingListener finishHourandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(finishHour);
            DateModel datemodel = mDatemodel;
            if (datemodel != null) {
                datemodel.setFinishHourString(textString);
            }
        }
    };
    /**
     * Pushes finish-minute text into the model.
     */
    private InverseBindingListener finishMinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(finishMin);
            DateModel datemodel = mDatemodel;
            if (datemodel != null) {
                datemodel.setFinishMinString(textString);
            }
        }
    };
    /**
     * Writes the basic rate per hour text into the model as a string; no number parsing happens
     * here.
     */
    private InverseBindingListener ratePerHourBasicandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(ratePerHourBasic);
            DateModel datemodel = mDatemodel;
            if (datemodel != null) {
                datemodel.setBasicRateString(textString);
            }
        }
    };
    /**
     * Writes the second tariff's rate text through setTariff2RateString.
     */
    private InverseBindingListener ratePerHourshift2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(ratePerHourshift2);
            DateModel datemodel = mDatemodel;
            if (datemodel != null) {
                datemodel.setTariff2RateString(textString);
            }
        }
    };
    /**
     * Writes the third tariff's rate text through setTariff3RateString.
     */
    private InverseBindingListener ratePerHourshift3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(ratePerHourshift3);
            DateModel datemodel = mDatemodel;
            if (datemodel != null) {
                datemodel.setTariff3RateString(textString);
            }
        }
    };
    /**
     * Writes the fourth tariff's rate text through setTariff4RateString.
     */
    private InverseBindingListener ratePerHourshift4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(ratePerHourshift4);
            DateModel datemodel = mDatemodel;
            if (datemodel != null) {
                datemodel.setTariff4RateString(textString);
            }
        }
    };
    /**
     * Writes the second shift's rate type text; executeBindings reads the same value back through
     * getShift_2_rate_type.
     */
    private InverseBindingListener rateType2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(rateType2);
            DateModel datemodel = mDatemodel;
            if (datemodel != null) {
                datemodel.setShift_2_rate_type(textString);
            }
        }
    };
    /**
     * Writes the third shift's rate type text into the model.
     */
    private InverseBindingListener rateType3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(rateType3);
            DateModel datemodel = mDatemodel;
            if (datemodel != null) {
                datemodel.setShift_3_rate_type(textString);
            }
        }
    };
    /**
     * Writes the fourth shift's rate type text into the model.
     */
    private InverseBindingListener rateType4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(rateType4);
            DateModel datemodel = mDatemodel;
            if (datemodel != null) {
                datemodel.setShift_4_rate_type(textString);
            }
        }
    };
    /**
     * Writes the second shift's hour text into the model.
     */
    private InverseBindingListener shift2HourandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(shift2Hour);
            DateModel datemodel = mDatemodel;
            if (datemodel != null) {
                datemodel.setShift2HourString(textString);
            }
        }
    };
    /**
     * Writes the second shift's minute text into the model.
     */
    private InverseBindingListener shift2MinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(shift2Min);
            DateModel datemodel = mDatemodel;
            if (datemodel != null) {
                datemodel.setShift2MinString(textString);
            }
        }
    };
    /**
     * Writes the third shift's hour text into the model.
     */
    private InverseBindingListener shift3HourandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(shift3Hour);
            DateModel datemodel = mDatemodel;
            if (datemodel != null) {
                datemodel.setShift3HourString(textString);
            }
        }
    };
    /**
     * Writes the third shift's minute text into the model.
     */
    private InverseBindingListener shift3MinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(shift3Min);
            DateModel datemodel = mDatemodel;
            if (datemodel != null) {
                datemodel.setShift3MinString(textString);
            }
        }
    };
    /**
     * Writes the fourth shift's hour text into the model.
     */
    private InverseBindingListener shift4HourandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(shift4Hour);
            DateModel datemodel = mDatemodel;
            if (datemodel != null) {
                datemodel.setShift4HourString(textString);
            }
        }
    };
    /**
     * Writes the fourth shift's minute text into the model.
     */
    private InverseBindingListener shift4MinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(shift4Min);
            DateModel datemodel = mDatemodel;
            if (datemodel != null) {
                datemodel.setShift4MinString(textString);
            }
        }
    };
    /**
     * Writes the start-hour text into the model.
     */
    private InverseBindingListener startHourandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(startHour);
            DateModel datemodel = mDatemodel;
            if (datemodel != null) {
                datemodel.setStartHourString(textString);
            }
        }
    };
    /**
     * Writes the start-minute text into the model; this is the last of the field-to-model
     * listeners, all of which are attached only during a full refresh.
     */
    private InverseBindingListener startMinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(startMin);
            DateModel datemodel = mDatemodel;
            if (datemodel != null) {
                datemodel.setStartMinString(textString);
            }
        }
    };
    /**
     * Starts with every bit set so that hasPendingBindings reports work before the first pass; the
     * constructor's invalidateAll then replaces this with 0x4. Only bits 0x1, 0x2 and 0x4 are ever
     * stored here; higher bits exist only in executeBindings' local copy.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the root view and fills a 66-slot array using
     * sIncludes and sViewsWithIds, then hands that array to the private constructor.
     */
    public ActivityAddRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array is built before this() runs, so each superclass field can be cast straight
        // from its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array; the order of the casts must match the superclass
     * constructor's parameter order slot by slot.
     */
    private ActivityAddRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case, field 0 for the
        // toolbar, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[65]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[42]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[56]
            , (android.widget.Spinner) bindings[59]
            , (android.widget.Spinner) bindings[62]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (com.jalmerel.calender.databinding.ToolbarCommonBinding) bindings[47]
            , (android.widget.EditText) bindings[40]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the tags that the layout uses to locate bound views, so later tag lookups on
        // these views do not find the binding markers.
        this.advancedPayment.setTag(null);
        this.basicHour.setTag(null);
        this.basicMin.setTag(null);
        this.bonus.setTag(null);
        this.breakHour.setTag(null);
        this.breakMin.setTag(null);
        this.cardAddTariff.setTag(null);
        this.comment.setTag(null);
        this.eventName.setTag(null);
        this.fine.setTag(null);
        this.finishHour.setTag(null);
        this.finishMin.setTag(null);
        this.llAdvance.setTag(null);
        this.llBonus.setTag(null);
        this.llPremium.setTag(null);
        this.llShift2.setTag(null);
        this.llShift3.setTag(null);
        this.llShift4.setTag(null);
        this.llSickLeave.setTag(null);
        this.llfine.setTag(null);
        this.lltravelExpense.setTag(null);
        // The root and slot-32 container have no superclass field, so they are kept in this
        // class's own fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Needed later for the combined-settings visibility set in executeBindings.
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.premium.setTag(null);
        this.ratePerHourBasic.setTag(null);
        this.ratePerHourshift2.setTag(null);
        this.ratePerHourshift3.setTag(null);
        this.ratePerHourshift4.setTag(null);
        this.rateType2.setTag(null);
        this.rateType3.setTag(null);
        this.rateType4.setTag(null);
        this.shift2Hour.setTag(null);
        this.shift2Min.setTag(null);
        this.shift3Hour.setTag(null);
        this.shift3Min.setTag(null);
        this.shift4Hour.setTag(null);
        this.shift4Min.setTag(null);
        this.sickLeave.setTag(null);
        this.startHour.setTag(null);
        this.startMin.setTag(null);
        this.tariff2.setTag(null);
        this.tariff3.setTag(null);
        this.tariff4.setTag(null);
        // Registers the toolbar binding as contained, so it is linked to this binding rather than
        // rebinding on its own.
        setContainedBinding(this.toolbarAddRecord);
        this.travelExpense.setTag(null);
        this.tvSymbolShift2.setTag(null);
        this.tvSymbolShift3.setTag(null);
        this.tvSymbolShift4.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Must be last: it flags a full refresh and schedules the first pass only after every view
        // field above is assigned.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x4; dropping 0x1 and 0x2 loses nothing because
     * every branch guarded by 0x6 also runs for 0x4. The toolbar is invalidated too, so both
     * refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbarAddRecord.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any flag set, or else if the contained toolbar
     * binding does; the lock guards only this class's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarAddRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the datemodel variable and returns false for any other id, leaving that value
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Starts as true and is cleared in the single non-matching branch, so the return value
        // says whether the id was recognized.
        boolean variableSet = true;
        // 3 is the id of the "datemodel" variable
        if (BR.datemodel == variableId) {
            setDatemodel((com.jalmerel.calender.roomDatabase.DateModel) variable);
        }
        else {
            // Unknown ids are not an error; the caller decides what a false result means.
            variableSet = false;
        }
            // A null value with the datemodel id still counts as set and clears the model.
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x2 and schedules a rebind; a null model is allowed and makes
     * the next pass show empty text fields and hide the extra shift rows.
     */
    @Override
    public void setDatemodel(com.jalmerel.calender.roomDatabase.DateModel Datemodel) {
        // The field is written outside the lock; executeBindings copies it into a local once per
        // pass, so a pass uses one model throughout.
        this.mDatemodel = Datemodel;
        synchronized(this) {
            // Bit 0x2 alone refreshes model-driven text and shift visibility but skips the
            // settings-driven views and watcher setup that need 0x4.
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding know the datemodel variable changed.
        notifyPropertyChanged(BR.datemodel);
        // Only schedules the pass; nothing is written to views here.
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner down to the included toolbar so both bindings share the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarAddRecord.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change; the only id in use is 0, the toolbar,
     * and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the field's index among observed fields, not a view slot.
        switch (localFieldId) {
            // Cast is valid because field 0 is always the contained toolbar binding.
            case 0 :
                return onChangeToolbarAddRecord((com.jalmerel.calender.databinding.ToolbarCommonBinding) object, fieldId);
        }
        // False tells the caller nothing in this binding needs to rebind.
        return false;
    }
    /**
     * Marks bit 0x1 only when the toolbar reports a change to all of its properties; any other
     * field id is ignored and returns false.
     */
    private boolean onChangeToolbarAddRecord(com.jalmerel.calender.databinding.ToolbarCommonBinding ToolbarAddRecord, int fieldId) {
        switch (fieldId) {
            // BR._all is the id used when the whole toolbar object is reported changed.
            case BR._all: {
                synchronized(this) {
                        // The pass itself does not test 0x1; it always finishes by running the
                        // toolbar's own bindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // A specific property change on the toolbar is not tracked by this binding.
        return false;
    }

    /**
     * Runs one pass: it snapshots the flags, reads settings only on a full refresh, reads the
     * model on a full refresh or model change, derives text and visibility, and writes views in
     * two guarded batches. The derived values are kept in locals so every read is finished before
     * any view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen together under the lock, so a change flagged while the pass
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field keeps the pass consistent even if setDatemodel runs on another
        // thread meanwhile.
        DateModel datemodel = mDatemodel;
        boolean isSickLeave = false;
        boolean isAdvancePayment = false;
        boolean isTravelExpense = false;
        boolean isPremium = false;
        boolean isBonus = false;
        // These visibilities stay 0 when 0x4 is clear, but they are then never written, since
        // their setVisibility calls sit under the same 0x4 guard.
        int llSickLeaveVisibility = 0;
        int llAdvanceVisibility = 0;
        int llTravelVisibility = 0;
        int llPremiumVisibility = 0;
        int llFineVisibility = 0;
        int llBonusVisibility = 0;

        // Settings are read only on a full refresh; changing a setting alone does not update these
        // views until invalidateAll runs.
        if ((dirtyFlags & 0x4L) != 0) {
            // Each flag is read through a separate getSettingModel call; the six reads are not
            // made under one snapshot.
            isSickLeave = AppPref.getSettingModel().isIs_sick_leave();
            isAdvancePayment = AppPref.getSettingModel().isIs_advance_payment();
            isTravelExpense = AppPref.getSettingModel().isIs_travel_expense();
            isPremium = AppPref.getSettingModel().isIs_premium();
            boolean isFine = AppPref.getSettingModel().isIs_fine();
            isBonus = AppPref.getSettingModel().isIs_bonus();
            // These nested checks repeat the outer condition; the bits they set record which
            // branch was taken and live only in the local copy, discarded at the end of the pass.
            if((dirtyFlags & 0x4L) != 0) {
                if(isSickLeave) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(isAdvancePayment) {
                        dirtyFlags |= 0x100040000L;
                }
                else {
                        dirtyFlags |= 0x80020000L;
                }
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(isTravelExpense) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(isPremium) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(isFine) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(isBonus) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // Each visibility is fixed here, before the combining steps below overwrite
            // isSickLeave, isAdvancePayment, isTravelExpense, isPremium and isBonus; moving these
            // lines after that chain would show rows for settings that are off.
            llSickLeaveVisibility = (isSickLeave) ? (View.VISIBLE) : (View.GONE);
            llAdvanceVisibility = (isAdvancePayment) ? (View.VISIBLE) : (View.GONE);
            llTravelVisibility = (isTravelExpense) ? (View.VISIBLE) : (View.GONE);
            llPremiumVisibility = (isPremium) ? (View.VISIBLE) : (View.GONE);
            llFineVisibility = (isFine) ? (View.VISIBLE) : (View.GONE);
            llBonusVisibility = (isBonus) ? (View.VISIBLE) : (View.GONE);
        }

        // Defaults stay null when the model is null or was not read, and setText then shows an
        // empty field.
        java.lang.String breakMinString = null;
        java.lang.String shift3MinString = null;
        java.lang.String shift_2_rate_type = null;
        java.lang.String shift_3_rate_type = null;
        java.lang.String shift_4_rate_type = null;
        java.lang.String tariff3RateString = null;
        java.lang.String shift2MinString = null;
        java.lang.String finishMinString = null;
        java.lang.String tariff2RateString = null;
        java.lang.String startHourString = null;
        java.lang.String startMinString = null;
        java.lang.String tariff4RateString = null;
        java.lang.String basicHourString = null;
        java.lang.String basicMinString = null;
        java.lang.String breakHourString = null;
        java.lang.String finishHourString = null;
        java.lang.String eventNameString = null;
        java.lang.String commentString = null;
        java.lang.String basicRateString = null;
        java.lang.String shift2HourString = null;
        java.lang.String shift3HourString = null;
        java.lang.String shift4HourString = null;
        java.lang.String shift4MinString = null;
        java.lang.String symbolShift2 = null;
        java.lang.String symbolShift3 = null;
        java.lang.String symbolShift4 = null;
        java.lang.String bonusString = null;
        java.lang.String fineString = null;
        java.lang.String advancedPaymentString = null;
        java.lang.String travelExpenseString = null;
        java.lang.String premiumString = null;
        java.lang.String sickLeaveString = null;
        // Shift visibilities default to 0, VISIBLE, but are only applied under the 0x6 guard,
        // where they are always recomputed first.
        int llShift2Visibility = 0;
        int llShift3Visibility = 0;
        int llShift4Visibility = 0;
        int cardAddTariffVisibility = 0;

        // Runs for a model change or a full refresh; bit 0x1 alone skips it, so a toolbar-only
        // change leaves these views untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // read AppPref.getCurrency()
            java.lang.String currency = AppPref.getCurrency();
            // These defaults apply when the model is null: all three extra shift rows become GONE
            // and the add-tariff card stays VISIBLE.
            boolean isShift2Visible = false;
            boolean isShift3Visible = false;
            boolean isShift4Visible = false;
            // Amounts default to 0 for a null model; joining them to the currency uses Java's
            // double-to-string form, so with a currency of "$" a bonus of 12 becomes "$12.0" and a
            // missing model gives "$0.0".
            double bonus = 0;
            double fine = 0;
            double advanced_payment = 0;
            double travel_expenses = 0;
            double premium = 0;
            double sick_leave = 0;

                // Every property below is read in one block, so a null model skips all the reads
                // at once and leaves the defaults in place.
                if (datemodel != null) {
                    // read datemodel.tariff4RateString
                    tariff4RateString = datemodel.getTariff4RateString();
                    // read datemodel.breakMinString
                    breakMinString = datemodel.getBreakMinString();
                    // read datemodel.shift3MinString
                    shift3MinString = datemodel.getShift3MinString();
                    // read datemodel.bonus
                    bonus = datemodel.getBonus();
                    // read datemodel.isShift_2_visible()
                    isShift2Visible = datemodel.isShift_2_visible();
                    // read datemodel.tariff3RateString
                    tariff3RateString = datemodel.getTariff3RateString();
                    // read datemodel.finishMinString
                    finishMinString = datemodel.getFinishMinString();
                    // read datemodel.tariff2RateString
                    tariff2RateString = datemodel.getTariff2RateString();
                    // read datemodel.startHourString
                    startHourString = datemodel.getStartHourString();
                    // read datemodel.eventName
                    eventNameString = datemodel.getEventName();
                    // read datemodel.startMinString
                    startMinString = datemodel.getStartMinString();
                    // read datemodel.basicHourString
                    basicHourString = datemodel.getBasicHourString();
                    // read datemodel.symbolShift4
                    symbolShift4 = datemodel.getSymbolShift4();
                    // read datemodel.isShift_3_visible()
                    isShift3Visible = datemodel.isShift_3_visible();
                    // read datemodel.fine
                    fine = datemodel.getFine();
                    // read datemodel.advanced_payment
                    advanced_payment = datemodel.getAdvanced_payment();
                    // read datemodel.shift_4_rate_type
                    shift_4_rate_type = datemodel.getShift_4_rate_type();
                    // read datemodel.shift_3_rate_type
                    shift_3_rate_type = datemodel.getShift_3_rate_type();
                    // read datemodel.breakHourString
                    breakHourString = datemodel.getBreakHourString();
                    // read datemodel.symbolShift3
                    symbolShift3 = datemodel.getSymbolShift3();
                    // read datemodel.travel_expenses
                    travel_expenses = datemodel.getTravel_expenses();
                    // read datemodel.shift3HourString
                    shift3HourString = datemodel.getShift3HourString();
                    // read datemodel.shift_2_rate_type
                    shift_2_rate_type = datemodel.getShift_2_rate_type();
                    // read datemodel.shift2HourString
                    shift2HourString = datemodel.getShift2HourString();
                    // read datemodel.finishHourString
                    finishHourString = datemodel.getFinishHourString();
                    // read datemodel.symbolShift2
                    symbolShift2 = datemodel.getSymbolShift2();
                    // read datemodel.shift4HourString
                    shift4HourString = datemodel.getShift4HourString();
                    // read datemodel.shift2MinString
                    shift2MinString = datemodel.getShift2MinString();
                    // read datemodel.basicMinString
                    basicMinString = datemodel.getBasicMinString();
                    // read datemodel.isShift_4_visible()
                    isShift4Visible = datemodel.isShift_4_visible();
                    // read datemodel.comment
                    commentString = datemodel.getComment();
                    // read datemodel.basicRateString
                    basicRateString = datemodel.getBasicRateString();
                    // read datemodel.shift4MinString
                    shift4MinString = datemodel.getShift4MinString();
                    // read datemodel.premium
                    premium = datemodel.getPremium();
                    // read datemodel.sick_leave
                    sick_leave = datemodel.getSick_leave();
                }
            // As with the settings branch, these bits only record the branch chosen and are not
            // read again in this pass.
            if((dirtyFlags & 0x6L) != 0) {
                if(isShift2Visible) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isShift3Visible) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isShift4Visible) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // read currency + bonus
            bonusString = currency + bonus;
            llShift2Visibility = (isShift2Visible) ? (View.VISIBLE) : (View.GONE);
            // Non-short-circuit & is fine here because both operands are already plain booleans
            // with no side effects.
            boolean shift2And3Visible = (isShift2Visible) & (isShift3Visible);
            llShift3Visibility = (isShift3Visible) ? (View.VISIBLE) : (View.GONE);
            // read currency + fine
            fineString = currency + fine;
            // read currency + advanced_payment
            advancedPaymentString = currency + advanced_payment;
            // read currency + travel_expenses
            travelExpenseString = currency + travel_expenses;
            llShift4Visibility = (isShift4Visible) ? (View.VISIBLE) : (View.GONE);
            // read currency + premium
            premiumString = currency + premium;
            // read currency + sick_leave
            sickLeaveString = currency + sick_leave;
            // True only when shifts 2, 3 and 4 are all shown; for example, showing shifts 2 and 3
            // but not 4 keeps the add-tariff card visible.
            boolean allShiftsVisible = (shift2And3Visible) & (isShift4Visible);
            // The bit recorded here, like the others, affects nothing after this point.
            if(((dirtyFlags & 0x6L) != 0)) {
                if(allShiftsVisible) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // no more tariffs can be added once all three extra shifts are shown
            cardAddTariffVisibility = (allShiftsVisible) ? (View.GONE) : (View.VISIBLE);
        }

        // the extras container is shown if any of its entries except fine is enabled
        if ((dirtyFlags & 0x4L) != 0) {
            // Each step ORs the next setting into the running result: bonus or advance here, then
            // premium, travel, sick leave and advance again; for example, with only travel
            // enabled, isTravelExpense and every later stage become true.
            isBonus = isBonus || isAdvancePayment;
            if((dirtyFlags & 0x4L) != 0) {
                if(isBonus) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        else {
            // Without a full refresh the chain is reset to false, but its result is then never
            // written, since the container's visibility is set only under 0x4.
            isBonus = false;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // From here on, isPremium means premium or any earlier setting, not the premium
            // setting alone.
            isPremium = isPremium || isBonus;
            if((dirtyFlags & 0x4L) != 0) {
                if(isPremium) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        else {
            isPremium = false;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // From here on, isTravelExpense carries the travel setting combined with all earlier
            // ones.
            isTravelExpense = isTravelExpense || isPremium;
            if((dirtyFlags & 0x4L) != 0) {
                if(isTravelExpense) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            isTravelExpense = false;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // From here on, isSickLeave carries the sick-leave setting combined with all earlier
            // ones.
            isSickLeave = isSickLeave || isTravelExpense;
            if((dirtyFlags & 0x4L) != 0) {
                if(isSickLeave) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        else {
            isSickLeave = false;
        }
        // Stays 0 when 0x4 is clear; it is only applied under the same guard, so the default is
        // never shown.
        int mboundView32Visibility = 0;
        if ((dirtyFlags & 0x4L) != 0) {
            // Last stage of the chain; the result is true when at least one of bonus, advance,
            // premium, travel or sick leave is enabled.
            isAdvancePayment = isAdvancePayment || isSickLeave;
            if((dirtyFlags & 0x4L) != 0) {
                if(isAdvancePayment) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // GONE rather than INVISIBLE, so the hidden container takes no space in the layout.
            mboundView32Visibility = (isAdvancePayment) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its text already matches,
            // which stops a value that a watcher just pushed into the model from being written
            // back and moving the cursor.
            TextViewBindingAdapter.setText(this.advancedPayment, advancedPaymentString);
            TextViewBindingAdapter.setText(this.basicHour, basicHourString);
            TextViewBindingAdapter.setText(this.basicMin, basicMinString);
            TextViewBindingAdapter.setText(this.bonus, bonusString);
            TextViewBindingAdapter.setText(this.breakHour, breakHourString);
            TextViewBindingAdapter.setText(this.breakMin, breakMinString);
            // GONE once all three extra shifts are visible, as computed above.
            this.cardAddTariff.setVisibility(cardAddTariffVisibility);
            TextViewBindingAdapter.setText(this.comment, commentString);
            TextViewBindingAdapter.setText(this.eventName, eventNameString);
            TextViewBindingAdapter.setText(this.fine, fineString);
            TextViewBindingAdapter.setText(this.finishHour, finishHourString);
            TextViewBindingAdapter.setText(this.finishMin, finishMinString);
            // A row whose model flag is false, or whose model is null, is removed from the layout
            // rather than only hidden.
            this.llShift2.setVisibility(llShift2Visibility);
            this.llShift3.setVisibility(llShift3Visibility);
            this.llShift4.setVisibility(llShift4Visibility);
            TextViewBindingAdapter.setText(this.premium, premiumString);
            TextViewBindingAdapter.setText(this.ratePerHourBasic, basicRateString);
            TextViewBindingAdapter.setText(this.ratePerHourshift2, tariff2RateString);
            TextViewBindingAdapter.setText(this.ratePerHourshift3, tariff3RateString);
            TextViewBindingAdapter.setText(this.ratePerHourshift4, tariff4RateString);
            TextViewBindingAdapter.setText(this.rateType2, shift_2_rate_type);
            TextViewBindingAdapter.setText(this.rateType3, shift_3_rate_type);
            TextViewBindingAdapter.setText(this.rateType4, shift_4_rate_type);
            TextViewBindingAdapter.setText(this.shift2Hour, shift2HourString);
            TextViewBindingAdapter.setText(this.shift2Min, shift2MinString);
            TextViewBindingAdapter.setText(this.shift3Hour, shift3HourString);
            TextViewBindingAdapter.setText(this.shift3Min, shift3MinString);
            TextViewBindingAdapter.setText(this.shift4Hour, shift4HourString);
            TextViewBindingAdapter.setText(this.shift4Min, shift4MinString);
            TextViewBindingAdapter.setText(this.sickLeave, sickLeaveString);
            TextViewBindingAdapter.setText(this.startHour, startHourString);
            TextViewBindingAdapter.setText(this.startMin, startMinString);
            TextViewBindingAdapter.setText(this.travelExpense, travelExpenseString);
            TextViewBindingAdapter.setText(this.tvSymbolShift2, symbolShift2);
            TextViewBindingAdapter.setText(this.tvSymbolShift3, symbolShift3);
            TextViewBindingAdapter.setText(this.tvSymbolShift4, symbolShift4);
        }
        // Watchers, settings-driven visibility and tariff names are applied only on a full
        // refresh; a model change alone keeps the watchers already in place.
        if ((dirtyFlags & 0x4L) != 0) {
            // Each call attaches the matching listener so edits flow back into mDatemodel; the
            // amount fields such as bonus and fine receive text but no watcher, so edits there do
            // not reach the model through this class.
            TextViewBindingAdapter.setTextWatcher(this.basicHour, null, null, null, basicHourandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.basicMin, null, null, null, basicMinandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.breakHour, null, null, null, breakHourandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.breakMin, null, null, null, breakMinandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.comment, null, null, null, commentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.eventName, null, null, null, eventNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.finishHour, null, null, null, finishHourandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.finishMin, null, null, null, finishMinandroidTextAttrChanged);
            // These values were fixed from each single setting before the combining chain changed
            // the booleans.
            this.llAdvance.setVisibility(llAdvanceVisibility);
            this.llBonus.setVisibility(llBonusVisibility);
            this.llPremium.setVisibility(llPremiumVisibility);
            this.llSickLeave.setVisibility(llSickLeaveVisibility);
            this.llfine.setVisibility(llFineVisibility);
            this.lltravelExpense.setVisibility(llTravelVisibility);
            // Slot 32 shows when any of its settings except fine is enabled, using the chain's
            // final result.
            this.mboundView32.setVisibility(mboundView32Visibility);
            TextViewBindingAdapter.setTextWatcher(this.ratePerHourBasic, null, null, null, ratePerHourBasicandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ratePerHourshift2, null, null, null, ratePerHourshift2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ratePerHourshift3, null, null, null, ratePerHourshift3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ratePerHourshift4, null, null, null, ratePerHourshift4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.rateType2, null, null, null, rateType2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.rateType3, null, null, null, rateType3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.rateType4, null, null, null, rateType4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.shift2Hour, null, null, null, shift2HourandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.shift2Min, null, null, null, shift2MinandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.shift3Hour, null, null, null, shift3HourandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.shift3Min, null, null, null, shift3MinandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.shift4Hour, null, null, null, shift4HourandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.shift4Min, null, null, null, shift4MinandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.startHour, null, null, null, startHourandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.startMin, null, null, null, startMinandroidTextAttrChanged);
            // Tariff names come from AppPref, not the model, so renaming a tariff shows here only
            // after a full refresh.
            TextViewBindingAdapter.setText(this.tariff2, AppPref.getSecondTariffName());
            TextViewBindingAdapter.setText(this.tariff3, AppPref.getThirdTariffName());
            TextViewBindingAdapter.setText(this.tariff4, AppPref.getFourthTariffName());
        }
        // Runs last and on every pass, even when this binding had nothing to refresh, so the
        // included toolbar always catches up its own pending changes.
        executeBindingsOn(toolbarAddRecord);
    }
}
