/*
 * Connects the rename dialog layout to the fields declared by PdfRenameDialogBinding. mapBindings
 * collects seven views into an array, with the five id-based ones placed by sViewsWithIds and the
 * two LinearLayouts at slots 0 and 1 placed by their tags. The included title block is turned into
 * its own DialogTitleBinding. The layout has no expressions, so executeBindings only clears the
 * dirty flag that invalidateAll set.
 */
package com.jalmerel.calender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmerel.calender.R;

public class PdfRenameDialogBindingImpl extends PdfRenameDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 holds the root view of the included title layout. The constructor binds it
        // separately.
        sViewsWithIds.put(R.id.dialogRename, 2);
        sViewsWithIds.put(R.id.edTitle, 3);
        sViewsWithIds.put(R.id.layoutAddItem, 4);
        sViewsWithIds.put(R.id.etRename, 5);
        sViewsWithIds.put(R.id.cardOk, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PdfRenameDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, the tagged inner LinearLayout and the five id-based views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PdfRenameDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included title is bound only when slot 2 was filled. If it is empty, the
        // dialogRename field is null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , bindings[2] != null ? com.jalmerel.calender.databinding.DialogTitleBinding.bind((View) bindings[2]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // mboundView1 is kept only so that its marker tag can be cleared. No binding ever writes
        // to it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings reports true until the first pass runs.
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
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass. It is what makes hasPendingBindings return false
        // afterwards.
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
