/*
 * Binds a main screen layout to a DiggleMainData object and a MainViewModel. It turns the data's
 * status, device status and counters into text and visibility, and routes seven layout clicks to
 * view-model actions. The constructor maps the views, builds the click wrappers and calls
 * invalidateAll, so the first executeBindings pass runs with only the all-bindings bit set.
 * Setters and field-change notifications OR bits into the shared mDirtyFlags under a lock and
 * request a rebind. executeBindings takes and clears those bits, recomputes only the values whose
 * bits are set and writes them to the views, while clicks arrive through _internalCallbackOnClick
 * and read the current view model at click time.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmetor.minedigitization.R;

/**
 * Implements the OnClickListener.Listener callback so each of the seven click wrappers built in
 * the constructor can report back here with its own source id.
 */
public class ActivityDiggleMain3BindingImpl extends ActivityDiggleMain3Binding implements com.jalmetor.minedigitization.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout is mapped with no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that carry an id but no binding expression, each at a fixed slot from 19 to 52
     * of the binding array; slots 0 to 18 hold the 19 views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is an index into the 53-slot array built by mapBindings, so a new entry needs
        // a free index below that size, and the private constructor must read the same index with
        // a matching cast.
        sViewsWithIds.put(R.id.id_commonHeaderView, 19);
        sViewsWithIds.put(R.id.id_swipeToRefreshlayout, 20);
        sViewsWithIds.put(R.id.ll_instruction, 21);
        sViewsWithIds.put(R.id.id_lay_mainTaskBg, 22);
        sViewsWithIds.put(R.id.child_container, 23);
        sViewsWithIds.put(R.id.id_lay_next_task, 24);
        sViewsWithIds.put(R.id.id_tv_nextTask_tip, 25);
        sViewsWithIds.put(R.id.id_lay_statistic_bg, 26);
        sViewsWithIds.put(R.id.ll_today_statistic, 27);
        sViewsWithIds.put(R.id.id_tv_today_statistic, 28);
        sViewsWithIds.put(R.id.ic_arrow_today_task, 29);
        sViewsWithIds.put(R.id.iv_homepage_completed, 30);
        sViewsWithIds.put(R.id.tv_day_sum_capatity_tips, 31);
        sViewsWithIds.put(R.id.iv_total_workload, 32);
        sViewsWithIds.put(R.id.tv_day_sum_mileage_tips, 33);
        sViewsWithIds.put(R.id.id_iv_divide_long_line, 34);
        sViewsWithIds.put(R.id.id_tv_mouth_statistic, 35);
        sViewsWithIds.put(R.id.ic_arrow_mouth_task, 36);
        sViewsWithIds.put(R.id.tv_mouth_sum_capatity_tip, 37);
        sViewsWithIds.put(R.id.tv_mouth_sum_mileage, 38);
        sViewsWithIds.put(R.id.tv_mouth_sum_mileage_tip, 39);
        sViewsWithIds.put(R.id.tv_add_one, 40);
        sViewsWithIds.put(R.id.ll_gesture_open, 41);
        sViewsWithIds.put(R.id.iv_click_retract, 42);
        sViewsWithIds.put(R.id.iv_gesture, 43);
        sViewsWithIds.put(R.id.tv_gesture_text, 44);
        sViewsWithIds.put(R.id.id_view_bottomLongLine, 45);
        sViewsWithIds.put(R.id.ll_no_instruction, 46);
        sViewsWithIds.put(R.id.id_iv_empty, 47);
        sViewsWithIds.put(R.id.id_tv_emptyTip, 48);
        sViewsWithIds.put(R.id.id_tv_vehicle_failure, 49);
        sViewsWithIds.put(R.id.id_tv_change_tyre, 50);
        sViewsWithIds.put(R.id.id_tv_addOil, 51);
        sViewsWithIds.put(R.id.id_tv_day_night_exchange, 52);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * These LinearLayouts, with mboundView14 above and the rest below, have no field in the base
     * class; their only binding is a click listener set on a full rebind.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Each listener field wraps this object with a fixed source id from 1 to 7 (mCallback19 is id
     * 1, up to mCallback25 as id 7); the id, not the field name, decides which view-model call
     * _internalCallbackOnClick makes.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the inflated root and fills a 53-slot array, placing the id-only views at
     * the indices given by sViewsWithIds, then hands the array to the private constructor.
     */
    public ActivityDiggleMain3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityDiggleMain3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of observable slots; slot 0 is the one setMainData
        // registers and onFieldChange switches on. Each cast must match the view type found at
        // that index, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[29]
            , (com.jalmetor.minedigitization.view.CommonHeaderView) bindings[19]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[20]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[45]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.yy.mobile.rollingtextview.RollingTextView) bindings[7]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[11]
            , (android.widget.TextView) bindings[44]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each view taken from the lower slots, 19 views in all counting the
        // seven mboundView fields, after mapBindings has used those tags to find them.
        this.idLayRootMain.setTag(null);
        this.idTvExcuteCarNum.setTag(null);
        this.idTvNextTask.setTag(null);
        this.ivGestureRetract.setTag(null);
        this.llNoArtificialDispatch.setTag(null);
        // The seven mboundView fields come from slots 6, 9 and 14 to 18, the same views that
        // receive click listeners in executeBindings.
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlGestureOpen.setTag(null);
        this.rollingTextView.setTag(null);
        this.tvArtificialDispatch.setTag(null);
        this.tvDaySumMileage.setTag(null);
        this.tvDelay.setTag(null);
        this.tvMouthSumCapatity.setTag(null);
        this.tvState.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 7);
        mCallback23 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 4);
        // Must come after the listener fields are assigned, because the pass it requests reads
        // them to attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits, including the all-ones
                // start value of mDirtyFlags, with 0x40. Every mask tested in executeBindings
                // includes 0x40, so the next pass recomputes every value and sets the click
                // listeners.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or notification until the start of the next executeBindings, which
        // zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its numeric id: 32 goes to setMainData and 28 to setMainViewModel,
        // each cast to the expected type. Any other id returns false and changes nothing, and an
        // object of the wrong type for 32 or 28 throws ClassCastException.
        boolean variableSet = true;
        // mainData
        if (32 == variableId) {
            setMainData((com.jalmetor.minedigitization.bean.DiggleMainData) variable);
        }
        // mainViewModel
        else if (28 == variableId) {
            setMainViewModel((com.jalmetor.minedigitization.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainData(@Nullable com.jalmetor.minedigitization.bean.DiggleMainData MainData) {
        // Registering the object in local slot 0 is what lets its later change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, MainData);
        this.mMainData = MainData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 alone makes every data-dependent block in executeBindings recompute, since each
        // mask from 0x41 to 0x61 includes it; notifyPropertyChanged(32) signals observers of this
        // binding that the variable changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable com.jalmetor.minedigitization.viewmodel.MainViewModel MainViewModel) {
        // No observer is registered and bit 0x2 is in none of the masks in executeBindings, so the
        // requested pass updates no view. The new model takes effect because each click reads
        // mMainViewModel when it happens.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is observed, so any other slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMainData((com.jalmetor.minedigitization.bean.DiggleMainData) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a field id reported by the DiggleMainData into one dirty bit and returns true to ask
     * for a rebind. Ids 36, 23, 31 and 20 each refresh one text view only. Any other id returns
     * false, so status, device status and heavy car count are refreshed only on a whole-object
     * change (id 0) or a new setMainData.
     */
    private boolean onChangeMainData(com.jalmetor.minedigitization.bean.DiggleMainData MainData, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // refreshes the next task serial number
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // refreshes the car count
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // refreshes the daily capacity sum
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // refreshes the monthly car count
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the dirty bits, computes new values into locals and only then writes
        // to views. Each write is gated by the same mask used to compute its value, so a value
        // that was not computed is never written with its zero default.
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a notification arriving during this pass sets
        // fresh bits and schedules another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at zero, false or null; when mainData is null these defaults are what
        // get formatted and tested below.
        int mainDataStatus = 0;
        int mainDataDeviceStatus = 0;
        int mainDataHeavyCarNum = 0;
        int mainDataCarNum = 0;
        int mainDataMonthCarNum = 0;
        float mainDataSumCapatity = 0f;
        com.jalmetor.minedigitization.bean.DiggleMainData mainData = mMainData;
        com.jalmetor.minedigitization.viewmodel.MainViewModel mainViewModel = mMainViewModel;
        java.lang.String mainDataNextSerialNo = null;
        java.lang.String mainDataCarNumJavaLangStringTvRollingTextViewAndroidStringSText = null;
        java.lang.String mainDataMonthCarNumJavaLangStringTvMouthSumCapatityAndroidStringSTextTvMouthSumCapatity = null;
        java.lang.String mainDataSumCapatityJavaLangStringTvDaySumMileageAndroidStringFTextTvDaySumMileage = null;
        java.lang.String mainDataHeavyCarNumJavaLangStringTvDelayAndroidStringSAddTextTvDelay = null;
        java.lang.String mainDataStatusEQUALS1TvStateAndroidStringChargeInTextTvStateAndroidStringEmptyText = null;
        java.lang.String mainDataDeviceStatusNOTEQUALS2TvArtificialDispatchAndroidStringInTroubleExceptionTextMainDataStatusEQUALS3RNoJobTextEmptyText = null;
        boolean mainDataStatusEQUALS3R = false;
        boolean mainDataStatusCHARGE = false;
        boolean mainDataStatusEQUALS1 = false;
        boolean mainDataDeviceStatusNOTEQUALS2 = false;
        boolean mainDataDeviceStatusEQUALS2 = false;
        boolean mainDataHeavyCarNum0 = false;
        int mainDataStatusCHARGEViewGoneViewVisible = 0;
        int mainDataHeavyCarNum0ViewGoneViewVisible = 0;
        int mainDataStatusEQUALS3RMainDataDeviceStatusNOTEQUALS2ViewGoneViewVisible = 0;
        int mainDataDeviceStatusEQUALS2MainDataStatusEQUALS1ViewVisibleViewGone = 0;
        int mainDataDeviceStatusNOTEQUALS2MainDataStatusEQUALS3RViewVisibleViewGone = 0;
        int mainDataDeviceStatusNOTEQUALS2MainDataStatusNOTEQUALS1ViewGoneViewVisible = 0;
        int mainDataDeviceStatusEQUALS2MainDataStatusNOTEQUALS3ViewVisibleViewGone = 0;

        // 0x7d is every bit except 0x2, so a pass triggered only by setMainViewModel skips all
        // computation and all writes.
        if ((dirtyFlags & 0x7dL) != 0) {

            // Runs on a new object or a full rebind and derives all status-driven text and
            // visibility at once. Example with mainData null: status 0 and deviceStatus 0 make
            // deviceStatus != 2 true, so tvArtificialDispatch is visible with
            // in_trouble_exception_text. llNoArtificialDispatch, rlGestureOpen, idTvExcuteCarNum
            // and tvState are gone. ivGestureRetract is visible because status is not above 0, and
            // tvDelay is gone because heavyCarNum is 0.
            if ((dirtyFlags & 0x41L) != 0) {

                // The getters are read only when the object exists; the resource formatting and
                // visibility choices below still run on the zero defaults otherwise.
                if (mainData != null) {
                    // read mainData.status
                    mainDataStatus = mainData.getStatus();
                    // read mainData.deviceStatus
                    mainDataDeviceStatus = mainData.getDeviceStatus();
                    // read mainData.heavyCarNum
                    mainDataHeavyCarNum = mainData.getHeavyCarNum();
                }

                // read mainData.status == 3
                mainDataStatusEQUALS3R = (mainDataStatus) == (3);
                // read mainData.status > 0
                mainDataStatusCHARGE = (mainDataStatus) > (0);
                // read mainData.status == 1
                mainDataStatusEQUALS1 = (mainDataStatus) == (1);
                // read mainData.deviceStatus != 2
                mainDataDeviceStatusNOTEQUALS2 = (mainDataDeviceStatus) != (2);
                // read mainData.deviceStatus == 2
                mainDataDeviceStatusEQUALS2 = (mainDataDeviceStatus) == (2);
                // read mainData.heavyCarNum == 0
                mainDataHeavyCarNum0 = (mainDataHeavyCarNum) == (0);

                // read @string/s_add_text
                mainDataHeavyCarNumJavaLangStringTvDelayAndroidStringSAddTextTvDelay = tvDelay.getResources().getString(R.string.s_add_text, mainDataHeavyCarNum);
                // read (mainData.status > 0) ? View.GONE : View.VISIBLE
                mainDataStatusCHARGEViewGoneViewVisible = ((mainDataStatusCHARGE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (mainData.status == 1) ? @string/charge_in_text : @string/empty_text
                mainDataStatusEQUALS1TvStateAndroidStringChargeInTextTvStateAndroidStringEmptyText = tvState.getResources().getString(mainDataStatusEQUALS1 ? R.string.charge_in_text : R.string.empty_text);
                // read (mainData.heavyCarNum == 0) ? View.GONE : View.VISIBLE
                mainDataHeavyCarNum0ViewGoneViewVisible = ((mainDataHeavyCarNum0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (mainData.status == 3 || mainData.deviceStatus != 2) ? View.GONE : View.VISIBLE
                mainDataStatusEQUALS3RMainDataDeviceStatusNOTEQUALS2ViewGoneViewVisible = ((mainDataStatusEQUALS3R || mainDataDeviceStatusNOTEQUALS2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (mainData.deviceStatus == 2 && mainData.status == 1) ? View.VISIBLE : View.GONE
                mainDataDeviceStatusEQUALS2MainDataStatusEQUALS1ViewVisibleViewGone = ((mainDataDeviceStatusEQUALS2 && mainDataStatusEQUALS1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (mainData.deviceStatus != 2 || mainData.status == 3) ? View.VISIBLE : View.GONE
                mainDataDeviceStatusNOTEQUALS2MainDataStatusEQUALS3RViewVisibleViewGone = ((mainDataDeviceStatusNOTEQUALS2 || mainDataStatusEQUALS3R) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (mainData.deviceStatus != 2 || mainData.status != 1) ? View.GONE : View.VISIBLE
                mainDataDeviceStatusNOTEQUALS2MainDataStatusNOTEQUALS1ViewGoneViewVisible = ((mainDataDeviceStatusNOTEQUALS2 || !mainDataStatusEQUALS1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (mainData.deviceStatus == 2 && mainData.status != 3) ? View.VISIBLE : View.GONE
                mainDataDeviceStatusEQUALS2MainDataStatusNOTEQUALS3ViewVisibleViewGone = ((mainDataDeviceStatusEQUALS2 && !mainDataStatusEQUALS3R) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (mainData.deviceStatus != 2) ? @string/in_trouble_exception_text : (mainData.status == 3) ? @string/no_job_text : @string/empty_text
                mainDataDeviceStatusNOTEQUALS2TvArtificialDispatchAndroidStringInTroubleExceptionTextMainDataStatusEQUALS3RNoJobTextEmptyText = mainDataDeviceStatusNOTEQUALS2 ? tvArtificialDispatch.getResources().getString(R.string.in_trouble_exception_text) : mainDataStatusEQUALS3R ? tvArtificialDispatch.getResources().getString(R.string.no_job_text) : tvArtificialDispatch.getResources().getString(R.string.empty_text);
            }
            // 0x45 covers a new object, a full rebind or a field 36 notice; mainDataNextSerialNo
            // stays null when mainData is null, so idTvNextTask then receives null text.
            if ((dirtyFlags & 0x45L) != 0) {

                if (mainData != null) {
                    // read mainData.nextSerialNo
                    mainDataNextSerialNo = mainData.getNextSerialNo();
                }
            }
            // Bit 0x8, set by field 23, is the only field-level trigger here; carNum is formatted
            // through the s_text resource as an int argument.
            if ((dirtyFlags & 0x49L) != 0) {

                if (mainData != null) {
                    // read mainData.carNum
                    mainDataCarNum = mainData.getCarNum();
                }

                // read @string/s_text
                mainDataCarNumJavaLangStringTvRollingTextViewAndroidStringSText = rollingTextView.getResources().getString(R.string.s_text, mainDataCarNum);
            }
            // SumCapatity is read as a float and formatted through f_text; the result goes to
            // tvDaySumMileage under bit 0x10 from field 31.
            if ((dirtyFlags & 0x51L) != 0) {

                if (mainData != null) {
                    // read mainData.SumCapatity
                    mainDataSumCapatity = mainData.getSumCapatity();
                }

                // read @string/f_text
                mainDataSumCapatityJavaLangStringTvDaySumMileageAndroidStringFTextTvDaySumMileage = tvDaySumMileage.getResources().getString(R.string.f_text, mainDataSumCapatity);
            }
            // monthCarNum is formatted through the same s_text resource as carNum, for
            // tvMouthSumCapatity, under bit 0x20 from field 20.
            if ((dirtyFlags & 0x61L) != 0) {

                if (mainData != null) {
                    // read mainData.monthCarNum
                    mainDataMonthCarNum = mainData.getMonthCarNum();
                }

                // read @string/s_text
                mainDataMonthCarNumJavaLangStringTvMouthSumCapatityAndroidStringSTextTvMouthSumCapatity = tvMouthSumCapatity.getResources().getString(R.string.s_text, mainDataMonthCarNum);
            }
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current one, so repeated passes cause no redundant text updates.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMouthSumCapatity, mainDataMonthCarNumJavaLangStringTvMouthSumCapatityAndroidStringSTextTvMouthSumCapatity);
        }
        // Listeners are attached only on a full rebind; because the handler reads mMainViewModel
        // at click time, a later setMainViewModel needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView14.setOnClickListener(mCallback21);
            this.mboundView15.setOnClickListener(mCallback22);
            this.mboundView16.setOnClickListener(mCallback23);
            this.mboundView17.setOnClickListener(mCallback24);
            this.mboundView18.setOnClickListener(mCallback25);
            this.mboundView6.setOnClickListener(mCallback19);
            this.mboundView9.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvNextTask, mainDataNextSerialNo);
        }
        // Example with status 1, deviceStatus 2 and heavyCarNum 0: idTvExcuteCarNum,
        // llNoArtificialDispatch, rlGestureOpen and tvState (showing charge_in_text) are visible,
        // while ivGestureRetract, tvArtificialDispatch and tvDelay are gone. With status 3 and
        // deviceStatus 2 instead, tvArtificialDispatch is visible with no_job_text and
        // llNoArtificialDispatch, idTvExcuteCarNum, rlGestureOpen and tvState are gone.
        if ((dirtyFlags & 0x41L) != 0) {

            this.idTvExcuteCarNum.setVisibility(mainDataDeviceStatusEQUALS2MainDataStatusNOTEQUALS3ViewVisibleViewGone);
            this.ivGestureRetract.setVisibility(mainDataStatusCHARGEViewGoneViewVisible);
            this.llNoArtificialDispatch.setVisibility(mainDataStatusEQUALS3RMainDataDeviceStatusNOTEQUALS2ViewGoneViewVisible);
            this.rlGestureOpen.setVisibility(mainDataDeviceStatusNOTEQUALS2MainDataStatusNOTEQUALS1ViewGoneViewVisible);
            // The text checks deviceStatus first: any value other than 2 shows
            // in_trouble_exception_text even when status is 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtificialDispatch, mainDataDeviceStatusNOTEQUALS2TvArtificialDispatchAndroidStringInTroubleExceptionTextMainDataStatusEQUALS3RNoJobTextEmptyText);
            this.tvArtificialDispatch.setVisibility(mainDataDeviceStatusNOTEQUALS2MainDataStatusEQUALS3RViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDelay, mainDataHeavyCarNumJavaLangStringTvDelayAndroidStringSAddTextTvDelay);
            this.tvDelay.setVisibility(mainDataHeavyCarNum0ViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, mainDataStatusEQUALS1TvStateAndroidStringChargeInTextTvStateAndroidStringEmptyText);
            this.tvState.setVisibility(mainDataDeviceStatusEQUALS2MainDataStatusEQUALS1ViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // This call has no equality check in front of it, so every pass with bit 0x1, 0x8 or
            // 0x40 hands the text to the view again.
            this.rollingTextView.setText(mainDataCarNumJavaLangStringTvRollingTextViewAndroidStringSText);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDaySumMileage, mainDataSumCapatityJavaLangStringTvDaySumMileageAndroidStringFTextTvDaySumMileage);
        }
    }
    // callback impls
    @Override
    @SuppressWarnings("unused")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the source id fixed when its wrapper was built in the constructor.
        // Each case reads mMainViewModel afresh and does nothing if it is null, so clicks before
        // setMainViewModel, or after it is set to null, are ignored; ids outside 1 to 7 match no
        // case.
        boolean mainViewModelNullable0 = false;
        com.jalmetor.minedigitization.viewmodel.MainViewModel mainViewModel = null;

        switch(sourceId) {
            // Id 1 comes from mboundView6 via mCallback19 and id 2 from mboundView9 via
            // mCallback20; both call toDiggleManager, differing only in the argument 1 or 2.
            case 1: {
                // mainViewModel != null
                mainViewModel = mMainViewModel;
                mainViewModelNullable0 = (mainViewModel) != (null);
                if (mainViewModelNullable0) {


                    // mainViewModel.toDiggleManager(1)
                    mainViewModel.toDiggleManager(1);
                }
                break;
            }
            case 2: {
                // mainViewModel != null
                mainViewModel = mMainViewModel;
                mainViewModelNullable0 = (mainViewModel) != (null);
                if (mainViewModelNullable0) {


                    // mainViewModel.toDiggleManager(2)
                    mainViewModel.toDiggleManager(2);
                }
                break;
            }
            // Ids 3 to 5 come from mboundView14, mboundView15 and mboundView16, and each triggers
            // one upload call that takes no argument.
            case 3: {
                // mainViewModel != null
                mainViewModel = mMainViewModel;
                mainViewModelNullable0 = (mainViewModel) != (null);
                if (mainViewModelNullable0) {


                    // mainViewModel.uploadCarHitch()
                    mainViewModel.uploadCarHitch();
                }
                break;
            }
            case 4: {
                // mainViewModel != null
                mainViewModel = mMainViewModel;
                mainViewModelNullable0 = (mainViewModel) != (null);
                if (mainViewModelNullable0) {


                    // mainViewModel.uploadNeedChangeTyre()
                    mainViewModel.uploadNeedChangeTyre();
                }
                break;
            }
            case 5: {
                // mainViewModel != null
                mainViewModel = mMainViewModel;
                mainViewModelNullable0 = (mainViewModel) != (null);
                if (mainViewModelNullable0) {


                    // mainViewModel.uploadNeeAddOil()
                    mainViewModel.uploadNeeAddOil();
                }
                break;
            }
            // Id 6 comes from mboundView17 via mCallback24.
            case 6: {
                // mainViewModel != null
                mainViewModel = mMainViewModel;
                mainViewModelNullable0 = (mainViewModel) != (null);
                if (mainViewModelNullable0) {


                    // mainViewModel.changeDayNight()
                    mainViewModel.changeDayNight();
                }
                break;
            }
            // Id 7 comes from mboundView18 via mCallback25, the last listener attached in
            // executeBindings.
            case 7: {
                // mainViewModel != null
                mainViewModel = mMainViewModel;
                mainViewModelNullable0 = (mainViewModel) != (null);
                if (mainViewModelNullable0) {


                    // mainViewModel.goToMoreFunctions()
                    mainViewModel.goToMoreFunctions();
                }
                break;
            }
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainData
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): mainData field 36, next task serial number
        flag 3 (0x8L): mainData field 23, car count
        flag 4 (0x10L): mainData field 31, daily capacity sum
        flag 5 (0x20L): mainData field 20, monthly car count
        flag 6 (0x40L): all bindings
    flag mapping end*/
}
