/*
 * Concrete binding for frag_truck_pt_layout that turns a TruckMainData into the day and month text
 * of two CustomDinbFontTextViews. setMainData registers the object in observable slot 0, sets the
 * mainData dirty bit and requests a rebind; later change events from that object reach
 * onFieldChange, which sets narrower bits. executeBindings takes and clears the bits under the
 * lock, recomputes only the strings whose masks match and writes them through
 * TextViewBindingAdapter. The view model is only stored; executeBindings does not read it.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;

public class FragTruckPtLayoutBindingImpl extends FragTruckPtLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views referenced by ID are listed; slots 0 to 2 (the root llInstruction and the two
        // mileage views) are found through their layout tags instead.
        sViewsWithIds.put(R.id.ll_today, 3);
        sViewsWithIds.put(R.id.id_tv_today_statistic, 4);
        sViewsWithIds.put(R.id.ic_arrow_today_task, 5);
        sViewsWithIds.put(R.id.id_iv_divide_long_line, 6);
        sViewsWithIds.put(R.id.ll_mouth, 7);
        sViewsWithIds.put(R.id.id_tv_mouth_statistic, 8);
        sViewsWithIds.put(R.id.ic_arrow_mouth_task, 9);
    }

    public FragTruckPtLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragTruckPtLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable slot, used by mainData; arguments follow the parent's
        // parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[1]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[2]
            );
        this.llInstruction.setTag(null);
        this.tvDaySumMileage.setTag(null);
        this.tvMouthSumMileage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; since it is part of both masks 0x15 and 0x19, the
                // next executeBindings recomputes both texts.
                mDirtyFlags = 0x10L;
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
        // 32: mainData, 28: mainViewModel
        if (32 == variableId) {
            setMainData((com.jalmetor.minedigitization.bean.TruckMainData) variable);
        }
        else if (28 == variableId) {
            setMainViewModel((com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainData(@Nullable com.jalmetor.minedigitization.bean.TruckMainData MainData) {
        // Moves the slot-0 listener from the previous object to this one, so only the current
        // TruckMainData's change events reach onFieldChange.
        updateRegistration(0, MainData);
        this.mMainData = MainData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding itself that property 32 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzMainViewModel MainViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mMainViewModel = MainViewModel;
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
        // Field ID 0 means the whole object changed, so the broad mainData bit is set; 23 and 20
        // set only 0x4 or 0x8, each refreshing just one text. Returning true tells the caller a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        java.lang.String TodaySumMileageMainDataCarNumResourcesGetStringSCarNum = null;
        java.lang.String MouthSumMileageMainDataMonthCarNumResourcesGetStringSMonthCarNum = null;
        int carNum = 0;
        int monthCarNum = 0;
        com.jalmetor.minedigitization.bean.TruckMainData mainData = mMainData;

        // Worked case: an event with field ID 20 leaves flags at 0x8; 0x8 & 0x1d is non-zero, 0x8
        // & 0x15 is zero so the day text is skipped, and 0x8 & 0x19 is 0x8 so only the month text
        // is rebuilt and set.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                    // With a null mainData the count stays 0, so the view still gets
                    // R.string.s_text formatted with 0 rather than being left stale.
                    if (mainData != null) {
                        // read mainData.carNum
                        carNum = mainData.getCarNum();
                    }
                    TodaySumMileageMainDataCarNumResourcesGetStringSCarNum = tvDaySumMileage.getResources().getString(R.string.s_text, carNum);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (mainData != null) {
                        // read mainData.monthCarNum
                        monthCarNum = mainData.getMonthCarNum();
                    }
                    MouthSumMileageMainDataMonthCarNumResourcesGetStringSMonthCarNum = tvMouthSumMileage.getResources().getString(R.string.s_text, monthCarNum);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDaySumMileage, TodaySumMileageMainDataCarNumResourcesGetStringSCarNum);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMouthSumMileage, MouthSumMileageMainDataMonthCarNumResourcesGetStringSMonthCarNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: mainData
        0x4L: day total text
        0x8L: month total text
        0x10L: full rebind
    flag mapping end*/
}
