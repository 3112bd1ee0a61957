/*
 * Binds the dispatch text view to a TruckMainData's status. Status 1 shows no_start_text, and any
 * other status, or no data, shows artificial_dispatch_text. setMainData, or setVariable for id 32,
 * registers the object as observable slot 0, sets dirty bit 0x1 and requests a rebind. A field-0
 * change notice from the object sets the same bit. invalidateAll sets 0x2, and executeBindings
 * rewrites the text whenever either bit is set.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;

public class FragmentTruckDispatchAnimationBindingImpl extends FragmentTruckDispatchAnimationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the Lottie view is mapped by id, to slot 2. Slot 0 is the root and slot 1 is
        // idTvDispatch, which are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottieAnimationView, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTruckDispatchAnimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, idTvDispatch and lottieAnimationView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTruckDispatchAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for mainData. The casts follow the base
        // constructor's order: text view, then animation view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        // Clears the binding tag after mapping so the tag is free afterwards.
        this.idTvDispatch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits. 0x2 is inside the mask 0x3, so the next pass
                // recomputes the text.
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
        // 32 is the id of the mainData variable
        if (32 == variableId) {
            // A wrong type throws ClassCastException, while null is accepted and shows
            // artificial_dispatch_text.
            setMainData((com.jalmetor.minedigitization.bean.TruckMainData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainData(@Nullable com.jalmetor.minedigitization.bean.TruckMainData MainData) {
        // Unhooks the previous object's listener and hooks this one into slot 0.
        updateRegistration(0, MainData);
        this.mMainData = MainData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainData((com.jalmetor.minedigitization.bean.TruckMainData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainData(com.jalmetor.minedigitization.bean.TruckMainData MainData, int fieldId) {
        // Only a field-0 notification counts. Changes announced under any other property id return
        // false and leave the text as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under one lock keeps a change that arrives mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mainDataStatus1DispatchText = null;
        int mainDataStatus = 0;
        boolean mainDataStatus1 = false;
        com.jalmetor.minedigitization.bean.TruckMainData mainData = mMainData;

        if ((dirtyFlags & 0x3L) != 0) {

                    // Null data leaves status at 0, so the comparison below is false.
                    if (mainData != null) {
                        mainDataStatus = mainData.getStatus();
                    }

                    // For example, status 1 gives true and no_start_text, while status 2 or 0
                    // gives false and artificial_dispatch_text.
                    mainDataStatus1 = (mainDataStatus) == (0x1);
                if((dirtyFlags & 0x3L) != 0) {
                    if(mainDataStatus1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // The string id is resolved through the text view's Resources at bind time, so the
                // text follows that view's configuration.
                mainDataStatus1DispatchText = idTvDispatch.getResources().getString((mainDataStatus1) ? (R.string.no_start_text) : (R.string.artificial_dispatch_text));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvDispatch, mainDataStatus1DispatchText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MainData
        flag 1 (0x2L): null
        flag 2 (0x4L): MainData.status == 1 ? R.string.no_start_text : R.string.artificial_dispatch_text == false
        flag 3 (0x8L): MainData.status == 1 ? R.string.no_start_text : R.string.artificial_dispatch_text == true
    flag mapping end*/
}
