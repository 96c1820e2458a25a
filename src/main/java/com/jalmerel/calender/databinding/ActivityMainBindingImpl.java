/*
 * Concrete binding for activity_main. mapBindings fills a 7-slot array: the root DrawerLayout at
 * 0, the menu_drawer include at 1, and the views with ids at 2 to 6. The constructor casts those
 * slots into the base fields. The layout has no variables, so its only live work is navDrawer,
 * which is registered as a child. Invalidation, pending checks and the lifecycle owner are passed
 * on to navDrawer, and it runs inside this executeBindings. Bit 0x1 marks a navDrawer change and
 * 0x2 a full invalidation.
 */
package com.jalmerel.calender.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmerel.calender.BR;
import com.jalmerel.calender.R;

// Layout: root DrawerLayout id drawer_layout tag "layout/activity_main_0"; ids: nav_drawer =
// <include layout="@layout/menu_drawer"> as direct child of root, txtMonthName TextView,
// calendarView CustomCalendarView, frmMainBannerView FrameLayout, frmShimmer ShimmerFrameLayout,
// bannerView FrameLayout.
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots; the include under root index 0 is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"menu_drawer"},
            new int[] {1},
            new int[] {R.layout.menu_drawer});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor; e.g. calendarView is 3 and
        // bannerView is 6.
        sViewsWithIds.put(R.id.txtMonthName, 2);
        sViewsWithIds.put(R.id.calendarView, 3);
        sViewsWithIds.put(R.id.frmMainBannerView, 4);
        sViewsWithIds.put(R.id.frmShimmer, 5);
        sViewsWithIds.put(R.id.bannerView, 6);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root has an id here, so drawerLayout is taken from slot 0 and no separate root field
        // is kept.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (calendar.CustomCalendarView) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (com.jalmerel.calender.databinding.MenuDrawerBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tag on the root. setRootTag then ties this binding to that view.
        this.drawerLayout.setTag(null);
        setContainedBinding(this.navDrawer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, then cascades to navDrawer so both bindings rebind.
                mDirtyFlags = 0x2L;
        }
        navDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the included menu count too.
        if (navDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the navDrawer include, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeNavDrawer((com.jalmerel.calender.databinding.MenuDrawerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavDrawer(com.jalmerel.calender.databinding.MenuDrawerBinding NavDrawer, int fieldId) {
        // Only BR._all sets 0x1 and triggers a rebind; any other field id returns false and leaves
        // the flags alone.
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
            // Cleared before the child runs, so a change during the pass marks this binding dirty
            // again and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navDrawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navDrawer
        flag 1 (0x2L): null
    flag mapping end*/
}
