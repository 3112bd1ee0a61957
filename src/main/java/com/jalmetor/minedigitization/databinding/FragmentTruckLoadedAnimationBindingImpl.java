/*
 * Shows two strings from TruckMainData on the loaded screen: dischargePort in idTvDischaragePort
 * and brokenStation in idTvPsz. Replacing the data, or a notice that all its properties changed,
 * redraws both. A notice naming only brokenStation sets its own bit, so only idTvPsz is rewritten.
 * Bits accumulate in mDirtyFlags until executeBindings copies and clears them under the lock.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.TruckMainData;

public class FragmentTruckLoadedAnimationBindingImpl extends FragmentTruckLoadedAnimationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // lottieAnimationView and id_lay_psz_bg are found by id at slots 3 and 4; the two text
        // views come from binding tags at slots 1 and 2.
        sViewsWithIds.put(R.id.lottieAnimationView, 3);
        sViewsWithIds.put(R.id.id_lay_psz_bg, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTruckLoadedAnimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, with the root RelativeLayout at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTruckLoadedAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            );
        // Clears the binding tags, which were needed only to find these views.
        this.idTvDischaragePort.setTag(null);
        this.idTvPsz.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, which is included in both masks tested in
                // executeBindings.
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
        // Only id 32, mainData, is accepted; any other id returns false without changing state.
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

    @Override
    public void setMainData(@Nullable TruckMainData MainData) {
        // Listens to the new object in slot 0, so its later property notices reach onFieldChange.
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
     * fieldId 0 covers every property. Named properties other than brokenStation are ignored, so a
     * notice naming only dischargePort does not redraw it.
     */
    private boolean onChangeMainData(TruckMainData MainData, int fieldId) {
        // 0: any property of mainData changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 15: mainData.brokenStation
        else if (fieldId == 15) {
            // Sets only the brokenStation bit, leaving idTvDischaragePort out of the next pass.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets a change that arrives during the bind schedule a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TruckMainData mainData = mMainData;
        java.lang.String mainDataBrokenStation = null;
        java.lang.String mainDataDischargePort = null;

        // brokenStation is read for any dirty bit, because all three bits affect idTvPsz.
        if ((dirtyFlags & 0x7L) != 0) {

                if (mainData != null) {
                    // read mainData.brokenStation
                    mainDataBrokenStation = mainData.getBrokenStation();
                }
            // Mask 0x5 excludes the brokenStation bit, so a brokenStation-only change (dirty 0x2)
            // skips this read and leaves idTvDischaragePort as it is.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (mainData != null) {
                        // read mainData.dischargePort
                        mainDataDischargePort = mainData.getDischargePort();
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvDischaragePort, mainDataDischargePort);
        }
        // With null data, both reads are skipped and both text views receive null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvPsz, mainDataBrokenStation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainData
        flag 1 (0x2L): mainData.brokenStation
        flag 2 (0x4L): null
    flag mapping end*/
}
