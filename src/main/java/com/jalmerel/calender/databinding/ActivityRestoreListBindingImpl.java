/*
 * Concrete binding for the restore list screen. It maps the view tree, observes the
 * RestoreListModel and the included toolbar, and shows or hides linData according to
 * model.isListData(). Dirty bits are 0x1 for the model, 0x2 for the toolbar and 0x4 for a full
 * refresh; 0x8 and 0x10 record which branch of the visibility choice was taken. setModel, or a
 * whole-object change notification from the model, sets 0x1 and requests a rebind. executeBindings
 * then takes a snapshot of the flags and recomputes visibility whenever 0x1 or 0x4 is set.
 */
package com.jalmerel.calender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmerel.calender.BR;
import com.jalmerel.calender.R;

public class ActivityRestoreListBindingImpl extends ActivityRestoreListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. The toolbar include sits under root slot 0 (linMain) and takes slot
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {2},
            new int[] {com.jalmerel.calender.R.layout.toolbar_common});
        // linData, in slot 1, has no entry here: it is located through its binding tag, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.linNoData, 4);
        sViewsWithIds.put(R.id.imgNoData, 5);
    }

    public ActivityRestoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the model and slot 1 observes the toolbar binding,
        // which matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.jalmerel.calender.databinding.ToolbarCommonBinding) bindings[2]
            );
        this.linData.setTag(null);
        this.linMain.setTag(null);
        setContainedBinding(this.toolbarDriveList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x4 is included in the 0x5 mask, so the first pass computes
                // visibility even before any model is set.
                mDirtyFlags = 0x4L;
        }
        toolbarDriveList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarDriveList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other variableId returns false and the value is ignored.
        if (BR.model == variableId) {
            setModel((com.jalmerel.calender.backupRestore.RestoreListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.jalmerel.calender.backupRestore.RestoreListModel Model) {
        // Moves observation in slot 0 from the previous model to this one. With null, the previous
        // model is simply no longer observed.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the model property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarDriveList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.jalmerel.calender.backupRestore.RestoreListModel) object, fieldId);
            case 1 :
                return onChangeToolbarDriveList((com.jalmerel.calender.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.jalmerel.calender.backupRestore.RestoreListModel Model, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty. A notification that
        // carries a specific property ID returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarDriveList(com.jalmerel.calender.databinding.ToolbarCommonBinding ToolbarDriveList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks the toolbar bit and returns true so a rebind is requested.
                    // executeBindings does not test 0x2 itself but always runs the toolbar's
                    // bindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int modelIsListDataViewVISIBLEViewGONE = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.jalmerel.calender.backupRestore.RestoreListModel model = mModel;
        boolean modelIsListData = false;

        // The mask 0x5 covers the model bit and the full-refresh bit. For example, after setModel
        // alone the flags are 0x1, and 0x1 & 0x5 = 0x1, so visibility is recomputed; a
        // toolbar-only change (0x2) gives 0 and skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves modelIsListData false, so linData becomes GONE.
                if (model != null) {
                    // read model.listData
                    modelIsListData = model.isListData();
                }
            // Sets the branch bits 0x10 or 0x8 only on the local snapshot, not on mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsListData) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.listData ? View.VISIBLE : View.GONE
                modelIsListDataViewVISIBLEViewGONE = ((modelIsListData) ? (View.VISIBLE) : (View.GONE));
        }
        // linData is touched only when the value was recomputed above. Otherwise it keeps its last
        // visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            this.linData.setVisibility(modelIsListDataViewVISIBLEViewGONE);
        }
        // Runs any pending bindings of the toolbar on every pass.
        executeBindingsOn(toolbarDriveList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): toolbarDriveList
        flag 2 (0x4L): null
        flag 3 (0x8L): model.listData ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.listData ? View.VISIBLE : View.GONE
    flag mapping end*/
}
