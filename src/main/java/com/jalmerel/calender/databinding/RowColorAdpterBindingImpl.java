/*
 * Binds the model String to the card's background color. setModel stores the value and raises bit
 * 0x1. invalidateAll raises bit 0x2. executeBindings takes and clears the flags under the lock,
 * and if either bit was set it parses the model and sets the card color. The views are found by
 * their layout tags, not by an id table, because both take part in the binding.
 */
package com.jalmerel.calender.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmerel.calender.BR;
import com.jalmerel.calender.R;

// Layout: root LinearLayout id llmain tag "layout/row_color_adpter_0"; ids: cardColor
// MaterialCardView (also tag binding_1). Binds cardColor background <- Color.parseColor(model).
public class RowColorAdpterBindingImpl extends RowColorAdpterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the root and the card carry binding tags, which mapBindings uses to place them
     * in slots 0 and 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public RowColorAdpterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root llmain at 0 and cardColor at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowColorAdpterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes cardColor first, so slot 1 comes before slot 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.cardColor.setTag(null);
        // Both tags are cleared after matching, so the views no longer carry binding markers;
        // setRootTag then stores this binding on the root.
        this.llmain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, separate from the model bit 0x1, so a full pass can be requested
                // without a new model.
                mDirtyFlags = 0x2L;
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
        // Only BR.model is accepted. The value is cast to String, so a non-String value for that
        // id throws ClassCastException. Any other id returns false.
        if (BR.model == variableId) {
            setModel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable java.lang.String Model) {
        // The value is stored before the flag is raised, so the pass that the flag triggers reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property listeners of the change, then schedules a binding pass.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them in one locked step. A setModel that
            // arrives during the pass raises the flags again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String model = mModel;
        // Stays 0 when the model is null, and 0 is a fully transparent color. So a null model
        // clears the card's background color and does not keep the old one.
        int modelColor = 0;

        // 0x3 covers both the model bit and the full-rebind bit. For example, setModel("#FF0000")
        // leaves flags at 0x1, 0x1 & 0x3 is non-zero, and the parsed opaque red is applied.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // Color.parseColor accepts #RRGGBB, #AARRGGBB or a known color name. Any other
                    // string throws IllegalArgumentException, which propagates out of the binding
                    // pass.
                    modelColor = android.graphics.Color.parseColor(model);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardColor.setCardBackgroundColor(modelColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
