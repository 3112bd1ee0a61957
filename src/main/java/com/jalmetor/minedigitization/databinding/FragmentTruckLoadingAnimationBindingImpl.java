/*
 * Fills the loading screen's two text views from TruckMainData: burstSerialNo goes to idTvBurst
 * and excavatorSerialNo to idTvDiggleNo. Each field has its own dirty bit, set when the data
 * object reports that property changed. Replacing the data, or a notice that all properties
 * changed, sets a bit that covers both. executeBindings copies and clears the bits under the lock,
 * then reads and writes only the views whose mask matches.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.TruckMainData;

public class FragmentTruckLoadingAnimationBindingImpl extends FragmentTruckLoadingAnimationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivGif and id_lay_diggle_bg are found by id at slots 3 and 4; the root and the text views
        // come from binding tags.
        sViewsWithIds.put(R.id.iv_gif, 3);
        sViewsWithIds.put(R.id.id_lay_diggle_bg, 4);
    }

    public FragmentTruckLoadingAnimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: rlTop, which is also the root, at 0, idTvBurst at 1 and idTvDiggleNo at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTruckLoadingAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Tags are cleared once lookup is done; the root is held in the rlTop field, with no
        // separate private root view.
        this.idTvBurst.setTag(null);
        this.idTvDiggleNo.setTag(null);
        this.rlTop.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the text views are written even before setMainData is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, which is part of every mask in executeBindings.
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
        // Only id 32, mainData, is accepted; any other id returns false.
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
        // Listens to the new object in slot 0, so its property notices arrive through
        // onFieldChange.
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
     * fieldId 0 marks all properties, while 7 and 13 mark single fields; any other id returns
     * false and causes no redraw.
     */
    private boolean onChangeMainData(TruckMainData MainData, int fieldId) {
        // 0: any property of mainData changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 7: mainData.burstSerialNo
        else if (fieldId == 7) {
            synchronized(this) {
                    // The burstSerialNo bit selects only idTvBurst in the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 13: mainData.excavatorSerialNo
        else if (fieldId == 13) {
            synchronized(this) {
                    // The excavatorSerialNo bit selects only idTvDiggleNo in the next pass.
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
            // Zeroing under the lock means a change during the bind sets fresh bits and triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TruckMainData mainData = mMainData;
        java.lang.String mainDataBurstSerialNo = null;
        java.lang.String mainDataExcavatorSerialNo = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb combines mainData, burstSerialNo and full rebind. For example, an
            // excavatorSerialNo-only change leaves dirty at 0x4, which fails this test, so
            // idTvBurst is neither read nor rewritten.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (mainData != null) {
                        // read mainData.burstSerialNo
                        mainDataBurstSerialNo = mainData.getBurstSerialNo();
                    }
            }
            // 0xd is the same set, with excavatorSerialNo in place of burstSerialNo.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mainData != null) {
                        // read mainData.excavatorSerialNo
                        mainDataExcavatorSerialNo = mainData.getExcavatorSerialNo();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvBurst, mainDataBurstSerialNo);
        }
        // With null data, both reads are skipped and both views receive null text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvDiggleNo, mainDataExcavatorSerialNo);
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
