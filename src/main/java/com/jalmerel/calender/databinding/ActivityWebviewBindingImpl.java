/*
 * Binds a layout holding a web view, four card views and a linear layout, storing each view by ID
 * in a fixed slot array and keeping a dirty-flag word that records whether a rebind is pending.
 * The constructor marks everything dirty through invalidateAll, executeBindings clears the flags,
 * and hasPendingBindings reports them; no variables or observable fields are bound.
 */
package com.jalmerel.calender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmerel.calender.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array filled by mapBindings; slot 0 holds the root, so the six
        // IDs take 1 to 6 and the array size passed below is 7.
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.llOther, 2);
        sViewsWithIds.put(R.id.imgSend, 3);
        sViewsWithIds.put(R.id.imgPrint, 4);
        sViewsWithIds.put(R.id.imgPdf, 5);
        sViewsWithIds.put(R.id.imgShare, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set in the table above, for example bindings[5] is the view
        // with ID imgPdf and bindings[1] the web view; changing a slot number there without
        // changing the matching cast here yields the wrong view or a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the instance lock so invalidateAll,
        // hasPendingBindings and executeBindings see one consistent value.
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
            // Clearing to zero is what makes hasPendingBindings return false after a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
