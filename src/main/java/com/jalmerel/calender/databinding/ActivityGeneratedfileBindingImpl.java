/*
 * Concrete binding for activity_generatedfile. mapBindings walks the inflated tree into an indexed
 * array, the constructor casts the slots into the base fields, and a bitmask records pending
 * rebinds. The layout has no variables or expressions, so executeBindings only clears the mask and
 * runs the included toolbar binding. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also act on toolbarReportFile, which keeps the two bindings in step.
 */
package com.jalmerel.calender.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmerel.calender.BR;
import com.jalmerel.calender.R;

// Layout: root LinearLayout tag "layout/activity_generatedfile_0"; ids: toolbarReportFile =
// <include layout="@layout/toolbar_common"> as direct child of root, rvExcel RecyclerView,
// noData LinearLayout, progressBar ProgressBar, frmMainBannerView FrameLayout, frmShimmer
// ShimmerFrameLayout, bannerView FrameLayout.
public class ActivityGeneratedfileBindingImpl extends ActivityGeneratedfileBinding {

    /**
     * Records that slot 0, the root, holds the toolbar_common include, and that its binding goes
     * into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 is the size of the bindings array: the root at 0, the include at 1, and six views with
        // ids at 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        // Each id names the slot that the private constructor casts from; if the two disagree, a
        // view is cast to the wrong field.
        sViewsWithIds.put(R.id.rvExcel, 2);
        sViewsWithIds.put(R.id.noData, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.frmMainBannerView, 5);
        sViewsWithIds.put(R.id.frmShimmer, 6);
        sViewsWithIds.put(R.id.bannerView, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGeneratedfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array using sIncludes and sViewsWithIds, then the private
        // constructor takes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGeneratedfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the toolbar binding, watched as slot 0 in onFieldChange. The
        // casts follow the slot table, e.g. bannerView comes from slot 7 and rvExcel from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.jalmerel.calender.databinding.ToolbarCommonBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that was read during mapping. setRootTag then ties this binding to
        // the root so later lookups find it.
        this.mboundView0.setTag(null);
        // Registers the include as a child binding, so its changes reach onFieldChange.
        setContainedBinding(this.toolbarReportFile);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag mapped to null below, meaning a full rebind; the toolbar resets
                // its own flags in its invalidateAll.
                mDirtyFlags = 0x2L;
        }
        toolbarReportFile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a caller that flushes bindings
        // waits for both.
        if (toolbarReportFile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so this returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner.
        toolbarReportFile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included toolbar binding; no other slot exists here.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarReportFile((com.jalmerel.calender.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarReportFile(com.jalmerel.calender.databinding.ToolbarCommonBinding ToolbarReportFile, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0x1 and asks for a rebind. Any other
        // field id returns false.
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
        synchronized(this) {
            // Flags are cleared under the lock before the pass, so a change that arrives during it
            // sets them again and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass.
        executeBindingsOn(toolbarReportFile);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarReportFile
        flag 1 (0x2L): null
    flag mapping end*/
}
