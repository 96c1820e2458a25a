/*
 * Concrete binding for layout_leave_dialog: it finds the dialog's views by id, wraps the nested
 * title view in its own DialogTitleBinding and registers itself on the root. With no variables or
 * expressions, the flag cycle only tracks that a rebind was requested. invalidateAll sets 0x1,
 * requestRebind schedules executeBindings, and that call clears the flags.
 */
package com.jalmerel.calender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmerel.calender.R;

public class LayoutLeaveDialogBindingImpl extends LayoutLeaveDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the nested title view and slots 2 to 4 the text views; slot 0 is left for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialogLeave, 1);
        sViewsWithIds.put(R.id.dialogDesc, 2);
        sViewsWithIds.put(R.id.btnLeaveDiscard, 3);
        sViewsWithIds.put(R.id.btnLeaveSave, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutLeaveDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutLeaveDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If mapBindings found no view for slot 1, dialogLeave is set to null rather than to a
        // binding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , bindings[1] != null ? DialogTitleBinding.bind((android.view.View) bindings[1]) : null
            );
        // Root LinearLayout from slot 0; beyond clearing its tag, this class does nothing with it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Every id is reported as set, while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so a rebind only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
