/*
 * Binds a TruckMainData bean to a truck statistics layout by turning its counts into formatted
 * texts and one visibility. setMainData registers the bean, marks it dirty and requests a rebind.
 * Change callbacks from the bean set narrower dirty bits through onFieldChange. executeBindings
 * then takes the pending bits under the lock, recomputes only the values those bits cover and
 * writes them to the views. Bit 0x1 means the whole bean changed, 0x2 and 0x4 mean its field 23 or
 * 31 changed, and 0x8 forces everything.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;

public class FragTruckShsLayoutBindingImpl extends FragTruckShsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression get fixed slots 7 to 19 in the bindings
        // array; slots 0 to 6 hold the root and the views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.ll_today, 8);
        sViewsWithIds.put(R.id.id_tv_today_statistic, 9);
        sViewsWithIds.put(R.id.ic_arrow_today_task, 10);
        sViewsWithIds.put(R.id.iv_exception_car_tips, 11);
        sViewsWithIds.put(R.id.iv_homepage_completed, 12);
        sViewsWithIds.put(R.id.tv_day_sum_capatity_tips, 13);
        sViewsWithIds.put(R.id.iv_total_workload, 14);
        sViewsWithIds.put(R.id.tv_day_sum_mileage_tips, 15);
        sViewsWithIds.put(R.id.id_iv_divide_long_line, 16);
        sViewsWithIds.put(R.id.id_tv_today_xl, 17);
        sViewsWithIds.put(R.id.tv_today_sum_capatity_tip, 18);
        sViewsWithIds.put(R.id.tv_today_sum_mileage_tip, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jalmetor.minedigitization.view.CustomDinbFontTextView mboundView5;

    public FragTruckShsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indexes 0 through 19, matching sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragTruckShsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: slot 0, which holds the mainData bean and is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.jalmetor.minedigitization.view.DispatchScrollView) bindings[7]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlExceptionCarTips.setTag(null);
        this.tvDaySumCapatity.setTag(null);
        this.tvDaySumMileage.setTag(null);
        this.tvExceptionCarNum.setTag(null);
        this.tvTodaySumMileage.setTag(null);
        setRootTag(root);
        // The first pass runs with mainData still null, so every count is 0: the tips are hidden
        // and both today texts fall back to rod_text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit, since every mask tested in executeBindings (0x9, 0xb,
                // 0xd, 0xf) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setMainData, field-change or invalidateAll call until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 32 is the only one handled, and any other id returns false without touching
        // the bean; a value of another type fails the cast with ClassCastException.
        if (32 == variableId) {
            setMainData((com.jalmetor.minedigitization.bean.TruckMainData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainData(@Nullable com.jalmetor.minedigitization.bean.TruckMainData MainData) {
        // Moves the change listener in slot 0 from the previous bean to this one, so later
        // property changes of the new bean arrive in onFieldChange; passing null leaves the slot
        // without a bean.
        updateRegistration(0, MainData);
        this.mMainData = MainData;
        synchronized(this) {
            // Bit 0x1 makes executeBindings recompute every text and the visibility.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the mainData variable was replaced.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeMainData((com.jalmetor.minedigitization.bean.TruckMainData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainData(com.jalmetor.minedigitization.bean.TruckMainData MainData, int fieldId) {
        // Field id 0 means the bean reported a change to all its properties, so it is treated like
        // a new bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 31) {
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
            // Reading and clearing in one synchronized block means a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmetor.minedigitization.bean.TruckMainData mainData = mMainData;
        // These defaults stand when mainData is null: every count is 0, the tips are hidden and
        // the today texts use rod_text.
        int mainDataErrorCarNum = 0;
        int mainDataTodayUnLoad = 0;
        int mainDataTodayLoad = 0;
        int mainDataCarNum = 0;
        float mainDataSumCapatity = 0f;
        boolean mainDataErrorCarNumPositive = false;
        boolean mainDataTodayUnLoadPositive = false;
        boolean mainDataTodayLoadPositive = false;
        int exceptionCarTipsVisibility = 0;
        java.lang.String exceptionCarNumText = null;
        java.lang.String daySumCapatityText = null;
        java.lang.String daySumMileageText = null;
        java.lang.String todayUnLoadText = null;
        java.lang.String todayLoadText = null;
        java.lang.String todaySumMileageText = null;
        java.lang.String mboundView5Text = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 means the bean was replaced or everything was invalidated; the three counts read
            // here have no per-field bit, so they refresh only in that case.
            if ((dirtyFlags & 0x9L) != 0) {
                if (mainData != null) {
                    mainDataErrorCarNum = mainData.getErrorCarNum();
                    mainDataTodayUnLoad = mainData.getTodayUnLoad();
                    mainDataTodayLoad = mainData.getTodayLoad();
                }

                mainDataErrorCarNumPositive = mainDataErrorCarNum > 0;
                exceptionCarNumText = tvExceptionCarNum.getResources().getString(R.string.add_text, mainDataErrorCarNum);
                mainDataTodayUnLoadPositive = mainDataTodayUnLoad > 0;
                mainDataTodayLoadPositive = mainDataTodayLoad > 0;

                // remember which branch of each condition is taken
                if (mainDataErrorCarNumPositive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // The branch bits exist only in this local copy, and 0x20 and 0x200 gate the
                // formatting below. For example, a todayUnLoad of 5 sets 0x20, so the text is
                // formatted from 5, while 0 sets 0x10 and the text becomes rod_text.
                if (mainDataTodayUnLoadPositive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if (mainDataTodayLoadPositive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // the exception tips are shown only when there are faulty cars
                exceptionCarTipsVisibility = mainDataErrorCarNumPositive ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xb covers 0x1, 0x2 or 0x8; the value formatted into tvDaySumCapatity with s_text is
            // getCarNum.
            if ((dirtyFlags & 0xbL) != 0) {
                if (mainData != null) {
                    mainDataCarNum = mainData.getCarNum();
                }
                daySumCapatityText = tvDaySumCapatity.getResources().getString(R.string.s_text, mainDataCarNum);
            }
            // 0xd covers 0x1, 0x4 or 0x8; tvDaySumMileage receives getSumCapatity, formatted as a
            // float with f_text.
            if ((dirtyFlags & 0xdL) != 0) {
                if (mainData != null) {
                    mainDataSumCapatity = mainData.getSumCapatity();
                }
                daySumMileageText = tvDaySumMileage.getResources().getString(R.string.f_text, mainDataSumCapatity);
            }
        }
        // This bit is set only when the count was positive in this pass, so mainDataTodayUnLoad
        // already holds the bean's value here.
        if ((dirtyFlags & 0x20L) != 0) {
                todayUnLoadText = tvTodaySumMileage.getResources().getString(R.string.s_text, mainDataTodayUnLoad);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                todayLoadText = mboundView5.getResources().getString(R.string.s_text, mainDataTodayLoad);
        }
        // Each today text is its count formatted with s_text when positive, otherwise rod_text.
        // For example, a todayLoad of 12 puts s_text with 12 on mboundView5, while 0 puts rod_text
        // there.
        if ((dirtyFlags & 0x9L) != 0) {
                todaySumMileageText = mainDataTodayUnLoadPositive ? todayUnLoadText : tvTodaySumMileage.getResources().getString(R.string.rod_text);
                mboundView5Text = mainDataTodayLoadPositive ? todayLoadText : mboundView5.getResources().getString(R.string.rod_text);
        }

        // Only the groups whose bits were pending are written; every other view keeps its last
        // bound value.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
            this.rlExceptionCarTips.setVisibility(exceptionCarTipsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExceptionCarNum, exceptionCarNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodaySumMileage, todaySumMileageText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDaySumCapatity, daySumCapatityText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDaySumMileage, daySumMileageText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
