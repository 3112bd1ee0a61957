/*
 * Binds two text views to a TruckMainData: tvDiggleNo shows brokenStation and tvDischaragePort
 * shows dischargePort. Dirty bit 0x1 marks a replaced object or a field-0 notification, 0x2 marks
 * a brokenStation change (field id 15), and 0x4 marks a full invalidation. executeBindings reads
 * brokenStation when any of 0x7 is set, but reads dischargePort only for 0x5, so a
 * brokenStation-only change rewrites just tvDiggleNo. Bits are set under the object's lock, and
 * each pass takes and clears them at once.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;

public class FragmentTruckDischargeAnimationBindingImpl extends FragmentTruckDischargeAnimationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two views without expressions are listed, in slots 3 and 4. Slots 0 to 2 hold
        // the root and the two bound text views, which carry binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_diggle_bg, 3);
        sViewsWithIds.put(R.id.lottieAnimationView, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTruckDischargeAnimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the RelativeLayout root, 1 and 2 are the bound text views, and 3 and 4
        // are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTruckDischargeAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes tvDiggleNo and slot 2 becomes tvDischaragePort. Swapping these casts
        // would route brokenStation to the port view.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiggleNo.setTag(null);
        this.tvDischaragePort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. Since 0x4 lies in both masks 0x7 and 0x5, both text
                // views are rewritten on the next pass.
                mDirtyFlags = 0x4L;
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
            setMainData((com.jalmetor.minedigitization.bean.TruckMainData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainData(@Nullable com.jalmetor.minedigitization.bean.TruckMainData MainData) {
        // Slot 0 matches the case 0 in onFieldChange, which is how later notifications from this
        // object reach onChangeMainData.
        updateRegistration(0, MainData);
        this.mMainData = MainData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any listeners of this binding that the mainData variable changed, using the same
        // id 32 as setVariable.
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
        // Field id 0 marks the whole object as changed, so both views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 15 is the id of the brokenStation property
        else if (fieldId == 15) {
            // A separate bit lets executeBindings skip reading dischargePort when only
            // brokenStation changed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            // Any other field id marks nothing and returns false.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during this pass sets new bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mainDataBrokenStation = null;
        com.jalmetor.minedigitization.bean.TruckMainData mainData = mMainData;
        java.lang.String mainDataDischargePort = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    // With null data both strings stay null, and null is what the two setText
                    // calls pass.
                    if (mainData != null) {
                        // read MainData.brokenStation
                        mainDataBrokenStation = mainData.getBrokenStation();
                    }
            }
            // For example, dirtyFlags 0x2 gives 0x2 & 0x7 != 0, so brokenStation is read, but 0x2
            // & 0x5 == 0, so dischargePort is neither read nor written.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (mainData != null) {
                        // read MainData.dischargePort
                        mainDataDischargePort = mainData.getDischargePort();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each view is written only under the same mask that guarded its read, so a view never
            // receives a string that was left unread.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiggleNo, mainDataBrokenStation);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDischaragePort, mainDataDischargePort);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MainData
        flag 1 (0x2L): MainData.brokenStation
        flag 2 (0x4L): null
    flag mapping end*/
}
