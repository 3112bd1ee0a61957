/*
 * Shows two strings from a TruckMainData in the empty-driving layout: burstSerialNo goes to
 * idTvBurst and excavatorSerialNo to idTvDiggleNo. The data object is observed through slot 0, so
 * its property notifications set bit 0x2 for burstSerialNo or 0x4 for excavatorSerialNo. Replacing
 * the object sets 0x1 and invalidateAll sets 0x8. executeBindings copies and clears the bits under
 * the lock and updates a text view only when that view's own bit, 0x1 or 0x8 is present.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmetor.minedigitization.R;

public class RzTruckPtDrivingEmptyLayoutBindingImpl extends RzTruckPtDrivingEmptyLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_lay_diggle_bg, 3);
        sViewsWithIds.put(R.id.lottieAnimationView, 4);
        sViewsWithIds.put(R.id.id_lay_diggle_bg2, 5);
        // Slots 3 to 6 hold views with ids but no expressions; slot 0 is the root, which also
        // serves as idLayMainTaskBg.
        sViewsWithIds.put(R.id.tv_ptc, 6);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public RzTruckPtDrivingEmptyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, in the order the super call below casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RzTruckPtDrivingEmptyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which setMainData uses through updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the tags on the root and the two bound text views before setRootTag links the
        // root to this binding.
        this.idLayMainTaskBg.setTag(null);
        this.idTvBurst.setTag(null);
        this.idTvDiggleNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of both view masks, 0xb and 0xd, so it refreshes both texts.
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
        // mainData
        if (32 == variableId) {
            setMainData((com.jalmetor.minedigitization.bean.TruckMainData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMainData(@Nullable com.jalmetor.minedigitization.bean.TruckMainData MainData) {
        // Registering slot 0 lets TruckMainData notifications reach onChangeMainData.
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
    private boolean onChangeMainData(com.jalmetor.minedigitization.bean.TruckMainData mainData, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object notification sets the same bit as replacing the data, so both
                    // serial numbers are re-read.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // mainData.burstSerialNo
        else if (fieldId == 7) {
            synchronized(this) {
                    // Example: a burstSerialNo notification sets 0x2; 0x2 & 0xb is nonzero but 0x2
                    // & 0xd is 0, so only idTvBurst is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // mainData.excavatorSerialNo
        else if (fieldId == 13) {
            synchronized(this) {
                    // An excavatorSerialNo change sets 0x4, which only mask 0xd catches, so only
                    // idTvDiggleNo is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a notification that arrives during this pass sets fresh
            // bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        com.jalmetor.minedigitization.bean.TruckMainData mainData = mMainData;
        java.lang.String mainDataBurstSerialNo = null;
        java.lang.String mainDataExcavatorSerialNo = null;

        // 0xf covers all four bits; a null mainData leaves both strings null, and null is what the
        // adapter receives.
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
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvBurst, mainDataBurstSerialNo);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvDiggleNo, mainDataExcavatorSerialNo);
        }
    }
}
