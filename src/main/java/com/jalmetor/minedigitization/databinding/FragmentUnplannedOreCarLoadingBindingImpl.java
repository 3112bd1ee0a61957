/*
 * Observes mainData in local field slot 0 and keeps two text views in step with it: the unnamed
 * view in slot 1 and tvPlanPoint. setMainData and field-change callbacks set dirty bits, and
 * requestRebind schedules executeBindings. executeBindings reads and clears the bits under the
 * lock and rewrites only the views whose bits are set. invalidateAll uses a separate bit, 0x8,
 * which forces both texts to be rewritten.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmetor.minedigitization.R;

/**
 * Binds mainData (observed in slot 0): the excavator number and the planned loading point
 * (the burst section). Title and labels are fixed texts recoloured from code.
 */
public class FragmentUnplannedOreCarLoadingBindingImpl extends FragmentUnplannedOreCarLoadingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are absent here because those views carry binding expressions and are
        // found by tag. The three id-only views take slots 3 to 5.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_excavator, 4);
        sViewsWithIds.put(R.id.tv_plan_loading, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentUnplannedOreCarLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUnplannedOreCarLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 because one observable, mainData, is registered through updateRegistration with
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // tvPlanPoint (slot 2) has an expression, so its binding tag is cleared like those of the
        // root and slot 1.
        this.tvPlanPoint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to no field, but both masks in executeBindings include it, so a
                // full invalidation rewrites both texts.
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
            setMainData((com.jalmetor.minedigitization.bean.DiggleMainData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainData(@Nullable com.jalmetor.minedigitization.bean.DiggleMainData MainData) {
        // Registering before storing stops the previous mainData from reporting changes here and
        // starts the new one; a null value just removes the registration.
        updateRegistration(0, MainData);
        this.mMainData = MainData;
        synchronized(this) {
            // Bit 0x1 is in both masks, so replacing mainData refreshes both texts.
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
        // fieldId 0 means every property changed, and it is handled like a new mainData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // mainData.excavatorSerialNo
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // mainData.burstSerialNo
        else if (fieldId == 7) {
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
            mDirtyFlags = 0;
        }
        java.lang.String mainDataExcavatorSerialNo = null;
        com.jalmetor.minedigitization.bean.DiggleMainData mainData = mMainData;
        java.lang.String mainDataBurstSerialNo = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8, 0x2 and 0x1 combined. For example, a burstSerialNo change alone sets
            // 0x4, and 0x4 & 0xb is 0, so the excavator text is neither re-read nor rewritten.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (mainData != null) {
                        // read mainData.excavatorSerialNo
                        mainDataExcavatorSerialNo = mainData.getExcavatorSerialNo();
                    }
            }
            // 0xd is 0x8, 0x4 and 0x1 combined, the same test for the burst text. With a null
            // mainData, both strings stay null and the views are cleared.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mainData != null) {
                        // read mainData.burstSerialNo
                        mainDataBurstSerialNo = mainData.getBurstSerialNo();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mainDataExcavatorSerialNo);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanPoint, mainDataBurstSerialNo);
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
