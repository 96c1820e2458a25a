/*
 * Connects the menu drawer layout's views to typed fields and keeps its two switches in step with
 * stored preferences. The public constructor has mapBindings walk the view tree into a 15-slot
 * array, and the private constructor hands each slot to the parent class as a typed view.
 * invalidateAll sets the single dirty bit and asks for a rebind; executeBindings then takes and
 * clears that bit under the object's lock and sets both switches from AppPref. Nothing is
 * observed, so the switches only change again after another invalidateAll.
 */
package com.jalmerel.calender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmerel.calender.R;

public class MenuDrawerBindingImpl extends MenuDrawerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slots 0 to 2 go to the root and
     * the two switches, which are found by their binding tags, so the id-based slots start at 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardPro, 3);
        sViewsWithIds.put(R.id.imgPro, 4);
        sViewsWithIds.put(R.id.mcvDrawerReports, 5);
        sViewsWithIds.put(R.id.mcvDrawerBackup, 6);
        sViewsWithIds.put(R.id.ImgBackupPRo, 7);
        sViewsWithIds.put(R.id.mcvDrawerAppLock, 8);
        sViewsWithIds.put(R.id.mcvDrawerDarkMode, 9);
        sViewsWithIds.put(R.id.ImgDarkPRo, 10);
        sViewsWithIds.put(R.id.mcvDrawerShareUs, 11);
        sViewsWithIds.put(R.id.mcvDrawerRateus, 12);
        sViewsWithIds.put(R.id.mcvDrawerPrivacy, 13);
        sViewsWithIds.put(R.id.mcvDrawerTermService, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public MenuDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the array length, one slot for each index from 0 to 14. Passing sIncludes as
        // null means no included layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MenuDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds or the tags gave that view. For example,
        // R.id.ImgBackupPRo was put at 7, so bindings[7] is cast to ImageView. The two switches
        // come from the tagged slots 2 and 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker tags that mapBindings used to find the root and the switches, so the
        // views carry no stale binding tag.
        this.mboundView0.setTag(null);
        this.switchDarkMode.setTag(null);
        this.switchappLocak.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first binding pass, so the switches show the stored preference values as
        // soon as the drawer is created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. Setting it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored, so every id is reported as accepted. The drawer's data comes from
        // AppPref reads, not from variables.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind. A preference change
        // reaches the switches only through invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. If invalidateAll runs while the
            // views update, it sets the bit again and causes one more pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset preference shows as an
            // unchecked switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDarkMode, androidx.databinding.ViewDataBinding.safeUnbox(com.jalmerel.calender.utils.AppPref.isDarkMode()));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchappLocak, androidx.databinding.ViewDataBinding.safeUnbox(com.jalmerel.calender.utils.AppPref.isSystemLock()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
