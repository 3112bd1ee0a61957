/*
 * Binds a DiggleMainData object to a layout that shows a burst serial number and a dispatch status
 * text. setMainData watches the object in observable slot 0 and marks it dirty. Later change
 * callbacks reach onFieldChange, which sets more dirty bits. executeBindings takes and clears
 * those bits and works out the status text from deviceStatus through a chain of condition bits,
 * then writes both texts. After construction, every read and write of the shared mDirtyFlags
 * happens inside synchronized(this).
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;

public class FragmentDiggleInTroubleAnimationBindingImpl extends FragmentDiggleInTroubleAnimationBinding  {

    /**
     * There are no included layouts, so mapBindings only has plain views to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have an id but no expression to their slot in the bindings
        // array. The two bound text views in slots 1 and 2 are found through their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_lay_burst_bg, 3);
        sViewsWithIds.put(R.id.car, 4);
        sViewsWithIds.put(R.id.in_trouble_error, 5);
    }
    /**
     * The root RelativeLayout, held at slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root and fills a 6-slot array: 0 for the root, 1 and 2 for the bound text
     * views, and 3 to 5 from sViewsWithIds. The private constructor then unpacks that array.
     */
    public FragmentDiggleInTroubleAnimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDiggleInTroubleAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields, matching the single slot used by
        // updateRegistration(0, ...) for mainData. Each cast depends on its slot number; for
        // example, slot 4 must be the car ImageView.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the binding tags mapBindings used to find these views, since the views are now
        // held in fields.
        this.idTvBurstSerialNo.setTag(null);
        this.idTvDispatch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that DataBindingUtil can map the view back to it.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x4 and schedules the first bind. With no
        // mainData set, that bind writes a null serial number and empty_text.
        invalidateAll();
    }

    /**
     * Sets only the invalidate-all bit 0x4 and drops any other pending bits. 0x4 lies inside both
     * the 0x7 and 0x5 masks in executeBindings, so every expression is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, until executeBindings takes and clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any other id leaves state unchanged and returns false, which signals that this layout has no
     * such variable.
     */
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

    /**
     * The order is: move the observed object in slot 0, store the field, set bit 0x1, notify
     * listeners of property 32, then request a rebind. Null is accepted; executeBindings then
     * reads deviceStatus as 0 and the serial number as null.
     */
    @Override
    public void setMainData(@Nullable com.jalmetor.minedigitization.bean.DiggleMainData MainData) {
        updateRegistration(0, MainData);
        this.mMainData = MainData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Routes change callbacks by observable slot. Slot 0 is mainData; any other slot is ignored
     * and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainData((com.jalmetor.minedigitization.bean.DiggleMainData) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the whole-object id 0 or the deviceStatus id 7, which tells the base
     * class to schedule a rebind. Other property ids return false and leave the flags untouched.
     */
    private boolean onChangeMainData(com.jalmetor.minedigitization.bean.DiggleMainData MainData, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 7: deviceStatus changed
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Traced outcomes for the dispatch text: status 3 gives car_exception_text, 4 gives
     * car_do_weal_text, and 5 gives car_bool_text. Any other value, including a null mainData read
     * as 0, gives empty_text. Each comparison is recorded as a true/false bit pair so that later
     * blocks run only the chosen branch.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMainDataDeviceStatus = 0;
        java.lang.String mainDataBurstSerialNo = null;
        java.lang.String idTvDispatchAndroidStringCarBoolText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMainDataDeviceStatusEQUALS5JavaLangIntegerAndroidxDatabindingViewDataBindingSafeUnboxMainData31 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMainDataDeviceStatusEQUALS3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMainDataDeviceStatusEQUALS4 = false;
        int mainDataDeviceStatusEQUALS4 = 0;

        // Takes and clears the pending bits in one locked step. Changes that arrive during this
        // pass then set fresh bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmetor.minedigitization.bean.DiggleMainData mainData = mMainData;

        // 0x7 covers the mainData, deviceStatus and invalidate-all bits; the serial number is read
        // again under any of them.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 covers the mainData and invalidate-all bits; the deviceStatus == 3 test is
            // computed only under this mask.
            if((dirtyFlags & 0x5L) != 0) {

                // With mainData null the status stays at its default of 0, which fails every test
                // and ends in empty_text.
                if (mainData != null) {
                    // read mainData.deviceStatus
                    androidxDatabindingViewDataBindingSafeUnboxMainDataDeviceStatus = mainData.getDeviceStatus();
                }

                // read mainData.deviceStatus == 3
                androidxDatabindingViewDataBindingSafeUnboxMainDataDeviceStatusEQUALS3 = (androidxDatabindingViewDataBindingSafeUnboxMainDataDeviceStatus) == (3);
                // Records the outcome, 0x40 for equal to 3 and 0x20 for not equal, which gates the
                // next test.
                if(androidxDatabindingViewDataBindingSafeUnboxMainDataDeviceStatusEQUALS3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                if (mainData != null) {
                    // read mainData.burstSerialNo
                    mainDataBurstSerialNo = mainData.getBurstSerialNo();
                }
        }

        // Reached only when the status is not 3. deviceStatus is read again into a separate local,
        // which stays 0 when mainData is null.
        if ((dirtyFlags & 0x20L) != 0) {

                if (mainData != null) {
                    // read mainData.deviceStatus
                    mainDataDeviceStatusEQUALS4 = mainData.getDeviceStatus();
                }

                // read mainData.deviceStatus == 4
                androidxDatabindingViewDataBindingSafeUnboxMainDataDeviceStatusEQUALS4 = (mainDataDeviceStatusEQUALS4) == (4);
            // For example, status 4 sets 0x100 and the == 5 block is skipped, while status 5 or 7
            // sets 0x80.
            if((dirtyFlags & 0x20L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMainDataDeviceStatusEQUALS4) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Runs only when the status is neither 3 nor 4. It sets the default text: car_bool_text
        // for 5 and empty_text otherwise.
        if ((dirtyFlags & 0x80L) != 0) {

                // read mainData.deviceStatus == 5
                androidxDatabindingViewDataBindingSafeUnboxMainDataDeviceStatusEQUALS5JavaLangIntegerAndroidxDatabindingViewDataBindingSafeUnboxMainData31 = (mainDataDeviceStatusEQUALS4) == (5);
            if((dirtyFlags & 0x80L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMainDataDeviceStatusEQUALS5JavaLangIntegerAndroidxDatabindingViewDataBindingSafeUnboxMainData31) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read mainData.deviceStatus == 5 ? @string/car_bool_text : @string/empty_text
                idTvDispatchAndroidStringCarBoolText = androidxDatabindingViewDataBindingSafeUnboxMainDataDeviceStatusEQUALS5JavaLangIntegerAndroidxDatabindingViewDataBindingSafeUnboxMainData31 ? idTvDispatch.getResources().getString(R.string.car_bool_text) : idTvDispatch.getResources().getString(R.string.empty_text);
        }

        // For status 4 this sets car_do_weal_text. The == 5 block did not run in that case, so
        // this is the only text chosen.
        if ((dirtyFlags & 0x20L) != 0) {

            if (androidxDatabindingViewDataBindingSafeUnboxMainDataDeviceStatusEQUALS4) {
                idTvDispatchAndroidStringCarBoolText = idTvDispatch.getResources().getString(R.string.car_do_weal_text);
            }
        }
        // For status 3 this ends with car_exception_text, and in that case neither earlier text
        // block ran.
        if ((dirtyFlags & 0x5L) != 0) {

            if (androidxDatabindingViewDataBindingSafeUnboxMainDataDeviceStatusEQUALS3) {
                idTvDispatchAndroidStringCarBoolText = idTvDispatch.getResources().getString(R.string.car_exception_text);
            }
        }

        // The serial number is written under the wider 0x7 mask and the dispatch text under 0x5. A
        // null text is passed to setText as it is.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvBurstSerialNo, mainDataBurstSerialNo);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvDispatch, idTvDispatchAndroidStringCarBoolText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: mainData
        0x2L: mainData.deviceStatus
        0x4L: null (invalidate all)
        0x8L / 0x10L: mainData.deviceStatus == 5 false / true
        0x20L / 0x40L: mainData.deviceStatus == 3 false / true
        0x80L / 0x100L: mainData.deviceStatus == 4 false / true
    flag mapping end*/
}
