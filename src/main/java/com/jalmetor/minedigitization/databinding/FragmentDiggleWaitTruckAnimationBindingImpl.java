/*
 * Binds the waiting-text view to a DiggleMainData. When the data's status equals 3 it shows the
 * artificial_dispatch_text string, and otherwise it shows empty_text. setMainData, or setVariable
 * for id 32, stores the object, registers it as local field 0 for change callbacks, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then takes and clears the dirty bits under the
 * object's lock and writes the text. The constructor ends with invalidateAll, which sets bit 0x2
 * so the first pass runs even with no data. The other three views are only found by id and handed
 * to the base class.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;

public class FragmentDiggleWaitTruckAnimationBindingImpl extends FragmentDiggleWaitTruckAnimationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array built by mapBindings. For example,
        // id_tv_burst goes to slot 3 and becomes the second view argument of the super call. Slots
        // 0 and 1 are not listed here: they hold the root and idTvWaiting, whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_lay_burst, 2);
        sViewsWithIds.put(R.id.id_tv_burst, 3);
        sViewsWithIds.put(R.id.iv_gif, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDiggleWaitTruckAnimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slots 0 to 4. Any slot the layout lacks comes back null, and a later
        // cast of null passes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDiggleWaitTruckAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0 for mainData. The casts must
        // follow the base constructor's parameter order: slot 1 is idTvWaiting, placed third.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // The tag is cleared once mapping has used it, which leaves the view's tag free after
        // binding.
        this.idTvWaiting.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 is replaced by 0x2 alone.
                // executeBindings tests the mask 0x3, so 0x2 still forces a full rewrite of the
                // text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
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
            // A value of another type throws ClassCastException here, while null is accepted and
            // later shows empty_text.
            setMainData((com.jalmetor.minedigitization.bean.DiggleMainData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainData(@Nullable com.jalmetor.minedigitization.bean.DiggleMainData MainData) {
        // Moves the change listener from the previous object to this one; with null, no object is
        // observed.
        updateRegistration(0, MainData);
        this.mMainData = MainData;
        synchronized(this) {
            // Ored under the lock so a concurrent invalidateAll or field change is not lost.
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
        // Only field id 0 marks the binding dirty. A notification for any other single property
        // returns false, and the text keeps its old value until a field-0 change, setMainData or
        // invalidateAll.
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
            // Taking and zeroing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mainDataStatus3WaitingText = null;
        int mainDataStatus = 0;
        boolean mainDataStatus3 = false;
        com.jalmetor.minedigitization.bean.DiggleMainData mainData = mMainData;

        if ((dirtyFlags & 0x3L) != 0) {

                    // With null data the status stays 0, so the check below is false and the view
                    // gets empty_text.
                    if (mainData != null) {
                        mainDataStatus = mainData.getStatus();
                    }

                    // For example, status 3 gives true and artificial_dispatch_text, while status
                    // 1 or 0 gives false and empty_text.
                    mainDataStatus3 = (mainDataStatus) == (0x3);
                if((dirtyFlags & 0x3L) != 0) {
                    if(mainDataStatus3) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // The string is resolved through idTvWaiting's own Resources, so it follows that
                // view's context and locale.
                mainDataStatus3WaitingText = idTvWaiting.getResources().getString((mainDataStatus3) ? (R.string.artificial_dispatch_text) : (R.string.empty_text));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvWaiting, mainDataStatus3WaitingText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainData
        flag 1 (0x2L): null
        flag 2 (0x4L): mainData.status == 3 ? R.string.artificial_dispatch_text : R.string.empty_text == false
        flag 3 (0x8L): mainData.status == 3 ? R.string.artificial_dispatch_text : R.string.empty_text == true
    flag mapping end*/
}
