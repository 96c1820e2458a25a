/*
 * Concrete binding for the report screen. It maps the inflated view tree into the base class
 * fields and, on a full refresh, fills the employee name and profession fields from AppPref. A
 * static table gives each view that has an ID its own index in a 29-slot bindings array, and index
 * 5 is reserved for the included toolbar_common layout under root index 0. Pending work is tracked
 * in mDirtyFlags: bit 0x1 marks the toolbar binding and bit 0x2 marks a full refresh.
 * invalidateAll sets 0x2 and calls requestRebind, which leads to executeBindings; that method
 * reads and clears the flags under the object lock. The toolbar binding is invalidated, checked
 * and executed along with this one.
 */
package com.jalmerel.calender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmerel.calender.BR;
import com.jalmerel.calender.R;

public class ActivityReportBindingImpl extends ActivityReportBinding  {

    /**
     * The 29 given below is the length of the bindings array that mapBindings fills; it must match
     * the count passed in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The toolbar layout is included inside view 0 (llMain), and its binding occupies slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {5},
            new int[] {com.jalmerel.calender.R.layout.toolbar_common});
        // Slots 1 to 3 are absent here: edEmpName, edEmpProfession and cardNative are located
        // through their binding tags rather than their IDs, and slots 0 and 5 are covered by the
        // root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerLayout, 4);
        sViewsWithIds.put(R.id.frmMainBannerView, 6);
        sViewsWithIds.put(R.id.frmShimmer, 7);
        sViewsWithIds.put(R.id.bannerView, 8);
        sViewsWithIds.put(R.id.radioGroupFirst, 9);
        sViewsWithIds.put(R.id.radioThisWeek, 10);
        sViewsWithIds.put(R.id.radioLastWeek, 11);
        sViewsWithIds.put(R.id.radioGroupSecond, 12);
        sViewsWithIds.put(R.id.radioThisMonth, 13);
        sViewsWithIds.put(R.id.radioLastMonth, 14);
        sViewsWithIds.put(R.id.radioGroupThird, 15);
        sViewsWithIds.put(R.id.radioThisYear, 16);
        sViewsWithIds.put(R.id.radioCustom, 17);
        sViewsWithIds.put(R.id.llSelectPeriod, 18);
        sViewsWithIds.put(R.id.startDateSelectFormat, 19);
        sViewsWithIds.put(R.id.endDateSelectFormat, 20);
        sViewsWithIds.put(R.id.flPlaceHolder, 21);
        sViewsWithIds.put(R.id.cardHTML, 22);
        sViewsWithIds.put(R.id.imgPdf, 23);
        sViewsWithIds.put(R.id.tvhtml, 24);
        sViewsWithIds.put(R.id.cardEXCEL, 25);
        sViewsWithIds.put(R.id.imgExcel, 26);
        sViewsWithIds.put(R.id.tvExcel, 27);
        sViewsWithIds.put(R.id.btnGeneratedReport, 28);
    }

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 29-entry array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the toolbar. Each index must match
        // the table above; for example, slot 8 is bannerView and slot 28 is btnGeneratedReport.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[16]
            , (bindings[4] != null) ? com.jalmerel.calender.databinding.AdNativeShimmerMediumBinding.bind((View) bindings[4]) : null
            , (android.widget.EditText) bindings[19]
            , (com.jalmerel.calender.databinding.ToolbarCommonBinding) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags through which these four views were located during mapping.
        this.cardNative.setTag(null);
        this.edEmpName.setTag(null);
        this.edEmpProfession.setTag(null);
        this.llMain.setTag(null);
        // Registers the toolbar as a child binding, so this binding becomes its parent.
        setContainedBinding(this.toolbarReport);
        setRootTag(root);
        // Schedules the first binding pass, which fills the two EditText fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending toolbar bit is replaced by the
                // full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        toolbarReport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or the toolbar binding does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarReport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. The argument is ignored and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so any lifecycle-aware bindings inside it
        // follow this screen.
        toolbarReport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding registered in slot 0. Other IDs are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarReport((com.jalmerel.calender.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarReport(com.jalmerel.calender.databinding.ToolbarCommonBinding ToolbarReport, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind.
        // Other field IDs return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so changes that arrive during
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Runs only when bit 0x2 is set, that is, after invalidateAll. AppPref is not observed, so
        // later changes there reach the fields only after another invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edEmpName, com.jalmerel.calender.utils.AppPref.getFullName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edEmpProfession, com.jalmerel.calender.utils.AppPref.getPosition());
        }
        // Runs the toolbar's own pending bindings on every pass, whatever the dirty bits.
        executeBindingsOn(toolbarReport);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarReport
        flag 1 (0x2L): null
    flag mapping end*/
}
