/*
 * Concrete binding for the terms-of-service layout. It locates the root ConstraintLayout in slot 0
 * and the five id'd views in slots 1 to 5, passing the latter to the parent constructor. The
 * layout has no variables and no observed fields, so a rebind has nothing to set and only clears
 * the single dirty bit that invalidateAll raises.
 */
package com.jalmerel.calender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmerel.calender.R;

@SuppressWarnings("ALL")
public class ActivityTermsServicesBindingImpl extends ActivityTermsServicesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so only the id map drives mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvNotes, 1);
        sViewsWithIds.put(R.id.tvTerms, 2);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 3);
        sViewsWithIds.put(R.id.tvAgreement, 4);
        sViewsWithIds.put(R.id.addeptContinue, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityTermsServicesBindingImpl(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull android.view.View _root) {
        // Six slots: the root plus the five ids above.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityTermsServicesBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // A local field count of 0 means no fields are observed.
        super(_bindingComponent, _root, 0
                , (androidx.cardview.widget.CardView) _bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) _bindings[4]
                , (android.widget.TextView) _bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) _bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) _bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. It stays set, keeping hasPendingBindings true, until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set, without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields that could change.
        return false;
    }
}
