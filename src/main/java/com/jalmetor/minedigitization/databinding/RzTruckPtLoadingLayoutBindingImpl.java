/*
 * Binds a TruckMainData object to the loading layout's burst and excavator text views through a
 * dirty-bit mask. setMainData, or a change notice from the object, ORs in 0x1 for the whole
 * object, 0x2 for burstSerialNo or 0x4 for excavatorSerialNo, and invalidateAll sets 0x8. A rebind
 * request then leads to executeBindings, which snapshots and clears the mask and updates only the
 * views whose masks overlap it. The mask is shared state and is touched only while holding the
 * lock on this binding.
 */
package com.jalmetor.minedigitization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.TruckMainData;

public class RzTruckPtLoadingLayoutBindingImpl extends RzTruckPtLoadingLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.id_lay_diggle_bg, 3);
        sViewsWithIds.put(R.id.lottieAnimationView, 4);
        sViewsWithIds.put(R.id.id_lay_diggle_bg2, 5);
        sViewsWithIds.put(R.id.tv_ptc, 6);
    }

    public RzTruckPtLoadingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the total slot count: three bound views plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RzTruckPtLoadingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object is allowed, the mainData registered at local id 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            );
        this.idLayMainTaskBg.setTag(null);
        this.idTvBurst.setTag(null);
        this.idTvDiggleNo.setTag(null);
        setRootTag(root);
        // Forces a full refresh so both texts are written on the first pass, with or without data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing it, leaving only 0x8 in place of the
                // all-ones start value.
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
        // 32: mainData
        if (32 == variableId) {
            setMainData((TruckMainData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainData(@Nullable TruckMainData MainData) {
        // Re-registers the change listener on the new object in slot 0, dropping the previous one;
        // with null nothing is observed.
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
                return onChangeMainData((TruckMainData) object, fieldId);
        }
        return false;
    }
    /**
     * 0 marks the whole object as changed, 7 burstSerialNo and 13 excavatorSerialNo; returning
     * true leads the caller to request a rebind.
     */
    private boolean onChangeMainData(TruckMainData MainData, int fieldId) {
        // 0: whole object, 7: burstSerialNo, 13: excavatorSerialNo
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 13) {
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
            // Snapshot-and-clear under the lock lets changes made during the view writes queue a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String excavatorSerialNoMainDataExcavatorSerialNo = null;
        String burstSerialNoMainDataBurstSerialNo = null;
        TruckMainData MainData = mMainData;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8; e.g. dirty 0x1 gives 0x1, so after setMainData both getters
            // run.
            if ((dirtyFlags & 0xdL) != 0) {
                // When mainData is null, both strings stay null and both views get null text.
                if (MainData != null) {
                    // read excavatorSerialNo of MainData.getExcavatorSerialNo()
                    excavatorSerialNoMainDataExcavatorSerialNo = MainData.getExcavatorSerialNo();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (MainData != null) {
                    // read burstSerialNo of MainData.getBurstSerialNo()
                    burstSerialNoMainDataBurstSerialNo = MainData.getBurstSerialNo();
                }
            }
        }
        // 0xb is 0x1 | 0x2 | 0x8; a lone excavatorSerialNo change gives 0x4 & 0xb = 0, leaving
        // idTvBurst untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.idTvBurst, burstSerialNoMainDataBurstSerialNo);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.idTvDiggleNo, excavatorSerialNoMainDataExcavatorSerialNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainData
        flag 1 (0x2L): mainData.burstSerialNo
        flag 2 (0x4L): mainData.excavatorSerialNo
        flag 3 (0x8L): null
    flag mapping end*/
}
