/*
 * Finds the root LinearLayout, the included title and the two date TextViews once, at
 * construction, and fills the superclass fields. There are no expressions or variables.
 * invalidateAll sets one dirty flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. All access to mDirtyFlags is synchronized on this binding.
 */
package com.jalmerel.calender.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmerel.calender.R;

// Layout: root LinearLayout tag "layout/dialog_delete_range_0"; ids: dialogdeleteRange =
// <include layout="@layout/dialog_title">, startDate TextView, endDate TextView.
public class DialogDeleteRangeBindingImpl extends DialogDeleteRangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the include's root, slot 2 is startDate and slot 3 is endDate; slot 0 is the
        // root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogdeleteRange, 1);
        sViewsWithIds.put(R.id.startDate, 2);
        sViewsWithIds.put(R.id.endDate, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDeleteRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and the three ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogDeleteRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass parameter order: the include from slot 1, then endDate
        // from slot 3, then startDate from slot 2. The include is wrapped by
        // DialogTitleBinding.bind only when its view was found; otherwise null is passed.
        super(bindingComponent, root, 0
            , bindings[1] != null ? DialogTitleBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after matching. setRootTag then stores this binding on the
        // root so a later bind returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only resets the flags to clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
