/*
 * Turns one TruckMainData into what the trouble screen shows. The error image is visible unless
 * deviceStatus is 2, and tvDispatch gets one of five strings, picked from deviceStatus and, as a
 * last resort, status. setMainData and change notices from the data set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock. It then
 * walks a chain of condition bits, so each comparison is made only when an earlier one failed, and
 * writes both views at the end.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.TruckMainData;

public class FragmentTruckInTroubleAnimationBindingImpl extends FragmentTruckInTroubleAnimationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only car is found by id, at slot 3; the other views are located by their binding tags at
        // slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.car, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTruckInTroubleAnimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root RelativeLayout at 0, tvDispatch at 1, inTroubleError at 2 and car
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTruckInTroubleAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which is reserved for mainData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags served only to locate views during mapBindings, so they are cleared;
        // car never had one.
        this.inTroubleError.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDispatch.setTag(null);
        // Stores this binding on the root so the view can later be mapped back to it.
        setRootTag(root);
        // Schedules the first full bind, so the views show values even before setMainData is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone is enough because every test in
                // executeBindings uses a mask that contains it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than mainData (32), so a caller can tell that the
        // variable is not part of this layout.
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
        // Moves the change listener from the previous data object to this one; passing null just
        // drops the old listener.
        updateRegistration(0, MainData);
        this.mMainData = MainData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its mainData property changed.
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
     * Only fieldId 0, meaning all properties, is handled; a notice naming a single property
     * returns false and triggers no redraw.
     */
    private boolean onChangeMainData(TruckMainData MainData, int fieldId) {
        // 0: any property of mainData changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change made while views are being written
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TruckMainData mainData = mMainData;
        int mainDataDeviceStatus = 0;
        boolean mainDataDeviceStatusEquals3 = false;
        boolean mainDataDeviceStatusNotEquals2 = false;
        boolean mainDataDeviceStatusEquals4 = false;
        boolean mainDataDeviceStatusEquals5 = false;
        boolean mainDataStatusEquals3 = false;
        int inTroubleErrorVisibility = 0;
        java.lang.String dispatchText = null;
        java.lang.String tvDispatchText = null;

        // Every dirty state lands here, since both 0x1 and 0x2 are in the mask.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data, deviceStatus stays 0, so the error image is shown and, after the
                // checks below, tvDispatch gets empty_text.
                if (mainData != null) {
                    // read mainData.deviceStatus
                    mainDataDeviceStatus = mainData.getDeviceStatus();
                }

                mainDataDeviceStatusEquals3 = (mainDataDeviceStatus == 3);
                mainDataDeviceStatusNotEquals2 = (mainDataDeviceStatus != 2);
            // Condition bits are added only to the local copy, so later blocks run just on the
            // branch taken; they are never written back to mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if(mainDataDeviceStatusEquals3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(mainDataDeviceStatusNotEquals2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read mainData.deviceStatus != 2 ? View.VISIBLE : View.GONE
                inTroubleErrorVisibility = ((mainDataDeviceStatusNotEquals2) ? (View.VISIBLE) : (View.GONE));
        }
        // Reached only when deviceStatus is not 3.
        if ((dirtyFlags & 0x4L) != 0) {

                if (mainData != null) {
                    // read mainData.deviceStatus
                    mainDataDeviceStatus = mainData.getDeviceStatus();
                }

                mainDataDeviceStatusEquals4 = (mainDataDeviceStatus == 4);
            if((dirtyFlags & 0x4L) != 0)
            {
                if(mainDataDeviceStatusEquals4)
                {
                    dirtyFlags |= 0x20L;
                }
                else
                {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // Reached only when deviceStatus is neither 3 nor 4; it reuses the value read above.
        if ((dirtyFlags & 0x10L) != 0) {

                mainDataDeviceStatusEquals5 = (mainDataDeviceStatus == 5);
            if((dirtyFlags & 0x10L) != 0)
            {
                if(mainDataDeviceStatusEquals5)
                {
                    dirtyFlags |= 0x80L;
                }
                else
                {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // Reached only when deviceStatus is not 3, 4 or 5, and this is the only place status is
        // read. For example, deviceStatus 1 with status 3 gives waiting_text; any other status
        // gives empty_text.
        if ((dirtyFlags & 0x40L) != 0) {
                int mainDataStatus = 0;
                if (mainData != null) {
                    // read mainData.status
                    mainDataStatus = mainData.getStatus();
                }

                mainDataStatusEquals3 = (mainDataStatus == 3);
            if((dirtyFlags & 0x40L) != 0)
            {
                if(mainDataStatusEquals3)
                {
                    dirtyFlags |= 0x200L;
                }
                else
                {
                    dirtyFlags |= 0x100L;
                }
            }

                // read mainData.status == 3 ? @string/waiting_text : @string/empty_text
                dispatchText = this.tvDispatch.getResources().getString(mainDataStatusEquals3 ? R.string.waiting_text : R.string.empty_text);
        }
        // Keeps the status-based text unless deviceStatus is 5. When deviceStatus is 3 or 4, the
        // 0x10 bit is absent and the text is cleared here.
        if ((dirtyFlags & 0x10L) != 0) {
                if (mainDataDeviceStatusEquals5) {
                    dispatchText = this.tvDispatch.getResources().getString(R.string.car_bool_text);
                }
        }
        else {
                dispatchText = null;
        }
        // Uses car_do_weal_text for deviceStatus 4. For deviceStatus 3 the 0x4 bit is absent, so
        // the text is cleared again; the next step replaces it with car_exception_text in that
        // case.
        if ((dirtyFlags & 0x4L) != 0) {
                if (mainDataDeviceStatusEquals4) {
                    dispatchText = this.tvDispatch.getResources().getString(R.string.car_do_weal_text);
                }
        }
        else {
                dispatchText = null;
        }
        // Trace for deviceStatus 4: bits 0x4 and 0x20 are set but 0x10 is not, so dispatchText is
        // nulled and then set to car_do_weal_text. That value is used here because deviceStatus is
        // not 3.
        if ((dirtyFlags & 0x3L) != 0) {
                // read mainData.deviceStatus == 3 ? @string/car_exception_text : the text chosen above
                tvDispatchText = ((mainDataDeviceStatusEquals3) ? (this.tvDispatch.getResources().getString(R.string.car_exception_text)) : (dispatchText));
        }

        // Both views are written together, only after all text choices are made.
        if ((dirtyFlags & 0x3L) != 0) {

            this.inTroubleError.setVisibility(inTroubleErrorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDispatch, tvDispatchText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainData
        flag 1 (0x2L): null
        flag 2 (0x4L): mainData.deviceStatus == 3 is false
        flag 3 (0x8L): mainData.deviceStatus == 3 is true
        flag 4 (0x10L): mainData.deviceStatus == 4 is false
        flag 5 (0x20L): mainData.deviceStatus == 4 is true
        flag 6 (0x40L): mainData.deviceStatus == 5 is false
        flag 7 (0x80L): mainData.deviceStatus == 5 is true
        flag 8 (0x100L): mainData.status == 3 is false
        flag 9 (0x200L): mainData.status == 3 is true
        flag 10 (0x400L): mainData.deviceStatus != 2 is false
        flag 11 (0x800L): mainData.deviceStatus != 2 is true
    flag mapping end*/
}
