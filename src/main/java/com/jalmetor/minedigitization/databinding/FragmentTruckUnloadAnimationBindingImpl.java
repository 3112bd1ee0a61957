/*
 * Binds a TruckMainData to the fragment_truck_unload_animation layout, showing getBurstSerialNo in
 * idTvBurst and getExcavatorSerialNo in idTvDiggleNo. setMainData, reached directly or through
 * setVariable, stores the object, registers it in observable slot 0 and sets dirty bit 0x1. Later
 * property changes arrive through onFieldChange and onChangeMainData, which set bit 0x1, 0x2 or
 * 0x4. invalidateAll sets bit 0x8 to force a full pass. executeBindings takes and clears the flags
 * under the instance lock, then rereads only the getters whose masks match and writes the two text
 * views.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;

public class FragmentTruckUnloadAnimationBindingImpl extends FragmentTruckUnloadAnimationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without expressions are mapped by id, to slots 3 to 5; slots 0 to 2 hold the
        // root and the two text views that executeBindings writes, and these are found by their
        // layout tags instead.
        sViewsWithIds.put(R.id.lottieAnimationView, 3);
        sViewsWithIds.put(R.id.id_lay_diggle_bg, 4);
        sViewsWithIds.put(R.id.iv_gif, 5);
    }

    public FragmentTruckUnloadAnimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, idTvBurst, idTvDiggleNo and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTruckUnloadAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field is the single observable slot, index 0, used by updateRegistration for
        // mainData; slot 0 is the root itself, which becomes idLayMainTaskBg.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            );
        // Clears the tags on the three tag-located views after lookup; setRootTag then marks root
        // with this binding.
        this.idLayMainTaskBg.setTag(null);
        this.idTvBurst.setTag(null);
        this.idTvDiggleNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask that executeBindings tests (0xf, 0xb, 0xd), so the next
                // pass rereads both getters and rewrites both texts.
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
            setMainData((com.jalmetor.minedigitization.bean.TruckMainData) variable);
        }
        else {
            // Any other variable id is ignored and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainData(@Nullable com.jalmetor.minedigitization.bean.TruckMainData MainData) {
        // Puts the new object in observable slot 0, replacing any earlier registration there; its
        // later changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, MainData);
        this.mMainData = MainData;
        synchronized(this) {
            // Bit 0x1 is in both 0xb and 0xd, so a new object refreshes both text views;
            // notifyPropertyChanged(32) then announces the change and requestRebind schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked; only the object registered in slot 0 by setMainData
                // arrives here.
                return onChangeMainData((com.jalmetor.minedigitization.bean.TruckMainData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainData(com.jalmetor.minedigitization.bean.TruckMainData MainData, int fieldId) {
        // fieldId 0 marks the whole object as changed and refreshes both views; any field id other
        // than 0, 7 or 13 returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // Bit 0x2 falls in 0xb but not in 0xd, so the next pass rereads only getBurstSerialNo
            // and sets only idTvBurst.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // Bit 0x4 falls in 0xd but not in 0xb, so only getExcavatorSerialNo is reread and only
            // idTvDiggleNo is set.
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both strings stay null when mainData is null, so a null object gives both views null
        // text.
        java.lang.String mainDataExcavatorSerialNo = null;
        java.lang.String mainDataBurstSerialNo = null;
        // The field is read once, so the whole pass uses the same object even if setMainData runs
        // in the meantime.
        com.jalmetor.minedigitization.bean.TruckMainData mainData = mMainData;

        // 0xf covers all four bits; this test only gates the getter reads below.
        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xdL) != 0)) {

                    if (mainData != null) {
                        // read mainData.excavatorSerialNo
                        mainDataExcavatorSerialNo = mainData.getExcavatorSerialNo();
                    }
            }
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (mainData != null) {
                        // read mainData.burstSerialNo
                        mainDataBurstSerialNo = mainData.getBurstSerialNo();
                    }
            }
        }
        // Example: after invalidateAll the flags are 0x8; 0x8 & 0xb = 0x8, so idTvBurst is set,
        // and 0x8 & 0xd = 0x8, so idTvDiggleNo is set as well.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvBurst, mainDataBurstSerialNo);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvDiggleNo, mainDataExcavatorSerialNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainData
        flag 1 (0x2L): mainData.excavatorSerialNo
        flag 2 (0x4L): mainData.burstSerialNo
        flag 3 (0x8L): null
    flag mapping end*/
}
