/*
 * Copies the burst and car serial numbers from DiggleMainData into two TextViews. Setting the data
 * registers it as observable slot 0 and raises bit 0x1 in mDirtyFlags. Property changes on the
 * data arrive through onFieldChange and raise 0x2 or 0x4, and invalidateAll raises 0x8. A later
 * rebind runs executeBindings, which takes and clears the bits and rewrites only the TextViews
 * whose bits are set.
 */
package com.jalmetor.minedigitization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;

public class FragmentDiggleCaringAnimationBindingImpl extends FragmentDiggleCaringAnimationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives fixed bindings-array slots to views found only by id. Slot 0 is the root, and
        // slots 1 and 2 are the two TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_lay_burst_bg, 3);
        sViewsWithIds.put(R.id.id_lay_truck_bg, 4);
        sViewsWithIds.put(R.id.iv_gif, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDiggleCaringAnimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root, the two TextViews and the three id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDiggleCaringAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field, the slot 0 that setMainData registers and onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.idTvBurstSerialNo.setTag(null);
        this.idTvTruckNo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first rebind fills both TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidateAll sets 0x8, and both masks in executeBindings include it, so
                // every TextView is refreshed.
                mDirtyFlags = 0x8L;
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
        // 32: id of the mainData variable
        if (32 == variableId) {
            setMainData((com.jalmetor.minedigitization.bean.DiggleMainData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainData(@Nullable com.jalmetor.minedigitization.bean.DiggleMainData MainData) {
        // Moves observation in slot 0 to the new value, so that its change callbacks reach
        // onFieldChange with localFieldId 0.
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
                return onChangeMainData((com.jalmetor.minedigitization.bean.DiggleMainData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainData(com.jalmetor.minedigitization.bean.DiggleMainData MainData, int fieldId) {
        // Field id 0 is handled like setting mainData again: it raises 0x1, so both TextViews are
        // re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // mainData.burstSerialNo
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // mainData.carSerialNo
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared inside the lock. A change that arrives during
            // binding raises new bits for the next pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        java.lang.String mainDataCarSerialNo = null;
        com.jalmetor.minedigitization.bean.DiggleMainData mainData = mMainData;
        java.lang.String mainDataBurstSerialNo = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines 0x1, 0x4 and 0x8: a new object, a carSerialNo change, or full
            // invalidation. Example: a burstSerialNo change leaves only 0x2, and 0x2 & 0xd is 0,
            // so the car number is neither read nor set.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null mainData both strings stay null and are passed to setText as
                    // null.
                    if (mainData != null) {
                        // read mainData.carSerialNo
                        mainDataCarSerialNo = mainData.getCarSerialNo();
                    }
            }
            // 0xb combines 0x1, 0x2 and 0x8, so a carSerialNo change alone (0x4) skips this read.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (mainData != null) {
                        // read mainData.burstSerialNo
                        mainDataBurstSerialNo = mainData.getBurstSerialNo();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvBurstSerialNo, mainDataBurstSerialNo);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvTruckNo, mainDataCarSerialNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
