/*
 * Binds a PremiumModel to layout_adapter_pro, where four text views show its amount, pay type,
 * discount amount and plane type. setData, reached directly or through setVariable, raises bit
 * 0x1, while invalidateAll raises 0x2. Both paths call requestRebind so that executeBindings runs
 * later. That method copies and clears the flags under the lock, reads the four strings when
 * either bit is set, and writes them to the views. The model itself is not observed, so edits made
 * inside it appear only after another setData or invalidateAll.
 */
package com.jalmerel.calender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmerel.calender.BR;
import com.jalmerel.calender.R;

public class LayoutAdapterProBindingImpl extends LayoutAdapterProBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without a binding expression are looked up by id here, in slots 5 to 10;
        // slots 0 to 4 hold the root and the four text views that receive model values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.llGoPremiumBg, 6);
        sViewsWithIds.put(R.id.llPlaneType, 7);
        sViewsWithIds.put(R.id.ivtickYes, 8);
        sViewsWithIds.put(R.id.planDesc, 9);
        sViewsWithIds.put(R.id.cardDiscount, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view reached only through slot 2; executeBindings writes the pay type into it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutAdapterProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 4 for the root and bound views, 5 to 10 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutAdapterProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: slot 3 becomes llPrice, 9 planDesc, 4 txtDiscount,
        // 1 txtPlaneType.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The views that carry expressions had their tags read by mapBindings; with references now
        // held, those tags are cleared.
        this.llPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtDiscount.setTag(null);
        this.txtPlaneType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings treats it like a data change, so
                // all four texts are rewritten.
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
        // Only BR.data is accepted, and the value is cast to PremiumModel, so an object of another
        // type throws ClassCastException; any other id returns false and stores nothing.
        if (BR.data == variableId) {
            setData((com.jalmerel.calender.model.PremiumModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.jalmerel.calender.model.PremiumModel Data) {
        // The model is stored before the bit is raised, so the rebind that follows reads the new
        // value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners on this binding that the data property changed, then schedules the
        // view update.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model field is observed (local field count 0), so nothing here ever marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step; a setData arriving after this sets
            // its bit again and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmerel.calender.model.PremiumModel data = mData;
        java.lang.String dataPlaneType = null;
        java.lang.String dataDisAmount = null;
        java.lang.String dataPayType = null;
        java.lang.String dataAmount = null;

        // Mask 0x3 covers both bits: right after construction the flags are 0x2 and, with no
        // model, the four strings stay null; after setData(model) the flags are 0x1 and the
        // model's getters fill them.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four strings null instead of throwing.
                if (data != null) {
                    // read data.planeType
                    dataPlaneType = data.getPlaneType();
                    // read data.disAmount
                    dataDisAmount = data.getDisAmount();
                    // read data.payType
                    dataPayType = data.getPayType();
                    // read data.amount
                    dataAmount = data.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // amount goes to llPrice, payType to the slot-2 view, disAmount to txtDiscount and
            // planeType to txtPlaneType.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llPrice, dataAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPayType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiscount, dataDisAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPlaneType, dataPlaneType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
