/*
 * Binds a DiggleMainData object and a MainViewModel to the views of one activity layout. The
 * setters and change notifications from the data object set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, calls only the getters
 * whose bits are dirty, derives texts and visibilities from them, and writes the results to the
 * views. The view model affects no view: it is used only when one of the seven click listeners
 * fires. Each listener forwards its numeric id to _internalCallbackOnClick, which picks the view
 * model method to call.
 */
package com.jalmetor.minedigitization.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.DiggleMainData;
import com.jalmetor.minedigitization.viewmodel.MainViewModel;

/**
 * Implements the callback listener interface so that each click listener made in the constructor
 * can call back into this object with its own id.
 */
public class ActivityDiggleMain4BindingImpl extends ActivityDiggleMain4Binding implements com.jalmetor.minedigitization.generated.callback.OnClickListener.Listener {

    /**
     * Null means there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that carries no bound expression to its slot in the bindings array,
        // slots 17 through 56, so the constructor can cast those views by index. Slots 0 to 16
        // hold the root and the views that do have bindings, the ones whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_commonHeaderView, 17);
        sViewsWithIds.put(R.id.id_swipeToRefreshlayout, 18);
        sViewsWithIds.put(R.id.ll_instruction, 19);
        sViewsWithIds.put(R.id.id_lay_mainTaskBg, 20);
        sViewsWithIds.put(R.id.child_container, 21);
        sViewsWithIds.put(R.id.iv_admin_message, 22);
        sViewsWithIds.put(R.id.id_lay_next_task, 23);
        sViewsWithIds.put(R.id.ll_no_artificial_dispatch, 24);
        sViewsWithIds.put(R.id.tv_now_Task_tip, 25);
        sViewsWithIds.put(R.id.ll_next_artificial_dispatch, 26);
        sViewsWithIds.put(R.id.id_tv_nextTask_tip, 27);
        sViewsWithIds.put(R.id.id_lay_statistic_bg, 28);
        sViewsWithIds.put(R.id.ll_today_statistic, 29);
        sViewsWithIds.put(R.id.id_tv_today_statistic, 30);
        sViewsWithIds.put(R.id.ic_arrow_today_task, 31);
        sViewsWithIds.put(R.id.iv_homepage_completed, 32);
        sViewsWithIds.put(R.id.tv_day_sum_capatity_tips, 33);
        sViewsWithIds.put(R.id.iv_total_workload, 34);
        sViewsWithIds.put(R.id.tv_day_sum_mileage_tips, 35);
        sViewsWithIds.put(R.id.id_iv_divide_long_line, 36);
        sViewsWithIds.put(R.id.id_tv_mouth_statistic, 37);
        sViewsWithIds.put(R.id.ic_arrow_mouth_task, 38);
        sViewsWithIds.put(R.id.tv_mouth_sum_capatity_tip, 39);
        sViewsWithIds.put(R.id.tv_mouth_sum_mileage, 40);
        sViewsWithIds.put(R.id.tv_mouth_sum_mileage_tip, 41);
        sViewsWithIds.put(R.id.tv_add_one, 42);
        sViewsWithIds.put(R.id.rl_gesture_open, 43);
        sViewsWithIds.put(R.id.ll_gesture_open, 44);
        sViewsWithIds.put(R.id.iv_click_retract, 45);
        sViewsWithIds.put(R.id.iv_gesture, 46);
        sViewsWithIds.put(R.id.tv_gesture_text, 47);
        sViewsWithIds.put(R.id.id_view_bottomLongLine, 48);
        sViewsWithIds.put(R.id.iv_gesture_retract, 49);
        sViewsWithIds.put(R.id.ll_no_instruction, 50);
        sViewsWithIds.put(R.id.id_iv_empty, 51);
        sViewsWithIds.put(R.id.id_tv_emptyTip, 52);
        sViewsWithIds.put(R.id.id_tv_vehicle_failure, 53);
        sViewsWithIds.put(R.id.id_tv_change_tyre, 54);
        sViewsWithIds.put(R.id.id_tv_addOil, 55);
        sViewsWithIds.put(R.id.id_tv_day_night_exchange, 56);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView12 through mboundView16, mboundView6 and mboundView9 only receive click listeners,
     * while mboundView1 only has its visibility bound.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback is created once in the constructor and never reassigned, which is why
     * executeBindings attaches them only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks for 57 slots because the highest view index used is 56; mapBindings walks root and
     * fills the array before the private constructor casts each slot.
     */
    public ActivityDiggleMain4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 given to super is the number of observable slots, matching the single registration
     * slot 0 that setMainData uses for mainData.
     */
    private ActivityDiggleMain4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[31]
            , (com.jalmetor.minedigitization.view.CommonHeaderView) bindings[17]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[53]
            , (android.view.View) bindings[48]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[43]
            , (com.yy.mobile.rollingtextview.RollingTextView) bindings[7]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[11]
            , (android.widget.TextView) bindings[47]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[10]
            , (android.widget.TextView) bindings[39]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            );
        // The views at slots 0 to 16 had their tags used to locate them in the layout; the tags
        // are cleared here once the views are held in fields.
        this.idLayRootMain.setTag(null);
        this.idTvNextTask.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rollingTextView.setTag(null);
        this.tvArtificialDispatch.setTag(null);
        this.tvDaySumMileage.setTag(null);
        this.tvDelay.setTag(null);
        this.tvMouthSumCapatity.setTag(null);
        this.tvNextTime.setTag(null);
        this.tvNowTask.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 3);
        // Replaces the starting all-ones flag value with 0x40, so the first executeBindings
        // computes every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x40 alone covers everything: every block in
        // executeBindings tests a mask that includes it (0x41, 0x45, 0x49, 0x51, 0x61 and 0x40
        // itself). Any pending setter bits are dropped, which loses nothing since 0x40 recomputes
        // all of them.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true for any set bit, including 0x2 from setMainViewModel, even though that bit
        // updates no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only ids 32 and 28 are known here; any other id returns false and changes nothing. A value
     * of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setMainData((DiggleMainData) variable);
        }
        else if (28 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration puts the new object in observable slot 0, replacing any earlier one, so
     * its property changes reach onFieldChange with localFieldId 0. Bit 0x1 is part of every
     * mainData read mask, so every view derived from mainData is recomputed.
     */
    public void setMainData(@Nullable DiggleMainData MainData) {
        updateRegistration(0, MainData);
        this.mMainData = MainData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Registers no observer. Bit 0x2 lies outside the 0x7d gate in executeBindings, so no view is
     * recomputed. A new model takes effect at the next click, because the click handler reads the
     * field at that moment.
     */
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMainData((DiggleMainData) object, fieldId);
        }
        return false;
    }
    /**
     * Each field id maps to a bit that appears in only one read mask. For example, field id 36
     * sets 0x4, which is tested only by 0x45, so only the next task text and tvNextTime visibility
     * refresh. Likewise 23 sets 0x8 (rollingTextView), 31 sets 0x10 (tvDaySumMileage) and 20 sets
     * 0x20 (tvMouthSumCapatity). Field id 0 sets 0x1 as setMainData does. Status, deviceStatus,
     * heavyCarNum and currentTaskSerialNo have no id here, so their views refresh only through 0x1
     * or 0x40. Unknown ids return false.
     */
    private boolean onChangeMainData(DiggleMainData MainData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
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
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost. Bits above 0x40 never
        // reach mDirtyFlags: they are added only to the local copy, to record which side of each
        // condition was taken so later blocks evaluate only the branches in use.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmetor.minedigitization.bean.DiggleMainData mainData = mMainData;
        com.jalmetor.minedigitization.viewmodel.MainViewModel mainViewModel = mMainViewModel;
        // These defaults are what the views get when mainData is null. Traced through:
        // deviceStatus 0 is not 2, so the trouble text shows; heavyCarNum 0 hides tvDelay; the
        // empty nextSerialNo gives rod_text and hides tvNextTime; status 0 gives tvNowTask
        // rod_text; and mboundView1 is GONE.
        int mainDataStatus = 0;
        int mainDataDeviceStatus = 0;
        int mainDataHeavyCarNum = 0;
        int mainDataCarNum = 0;
        int mainDataMonthCarNum = 0;
        float mainDataSumCapatity = 0.0f;
        java.lang.String mainDataNextSerialNo = null;
        java.lang.String mainDataCurrentTaskSerialNo = null;
        boolean mainDataStatusInt2 = false;
        boolean mainDataStatusInt3 = false;
        boolean mainDataStatusInt1 = false;
        boolean mainDataDeviceStatusInt2 = false;
        boolean mainDataDeviceStatusNotInt2 = false;
        boolean mainDataHeavyCarNumInt0 = false;
        boolean mainDataNextSerialNoEmpty = false;
        boolean mainDataCurrentTaskSerialNoEmpty = false;
        boolean tvArtificialDispatchShown = false;
        boolean mboundView1Shown = false;
        int tvDelayVisibility = 0;
        int tvNextTimeVisibility = 0;
        int tvArtificialDispatchVisibility = 0;
        int mboundView1Visibility = 0;
        java.lang.String tvDelayAndroidStringSAddTextMainDataHeavyCarNum = null;
        java.lang.String rollingTextViewAndroidStringSTextMainDataCarNum = null;
        java.lang.String tvMouthSumCapatityAndroidStringSTextMainDataMonthCarNum = null;
        java.lang.String tvDaySumMileageAndroidStringFTextMainDataSumCapatity = null;
        java.lang.String idTvNextTaskText = null;
        java.lang.String tvArtificialDispatchAndroidStringNoJobTextTvArtificialDispatchAndroidStringEmptyText = null;
        java.lang.String tvArtificialDispatchText = null;
        java.lang.String tvNowTaskText = null;

        // 0x7d covers 0x1, 0x4, 0x8, 0x10, 0x20 and 0x40 but leaves out 0x2, so a view-model-only
        // change skips all reads.
        if ((dirtyFlags & 0x7dL) != 0) {

            // status, deviceStatus and heavyCarNum have no field bit of their own, so they are
            // read only on a whole-object change or a full invalidation.
            if ((dirtyFlags & 0x41L) != 0) {

                if (mainData != null) {
                    // read mainData.status
                    mainDataStatus = mainData.getStatus();
                    // read mainData.deviceStatus
                    mainDataDeviceStatus = mainData.getDeviceStatus();
                    // read mainData.heavyCarNum
                    mainDataHeavyCarNum = mainData.getHeavyCarNum();
                }


                // read mainData.status == 2
                mainDataStatusInt2 = (mainDataStatus) == (2);
                // read mainData.deviceStatus != 2
                mainDataDeviceStatusNotInt2 = (mainDataDeviceStatus) != (2);
                // read mainData.deviceStatus == 2
                mainDataDeviceStatusInt2 = (mainDataDeviceStatus) == (2);
                // read mainData.heavyCarNum == 0
                mainDataHeavyCarNumInt0 = (mainDataHeavyCarNum) == (0);
                // read tvDelay.getResources().getString(R.string.s_add_text, mainData.heavyCarNum)
                tvDelayAndroidStringSAddTextMainDataHeavyCarNum = tvDelay.getResources().getString(R.string.s_add_text, mainDataHeavyCarNum);

            // 0x200000, set when status is not 2, later gates reading currentTaskSerialNo, which
            // is needed only when tvNowTask is not showing the waiting text.
            if((dirtyFlags & 0x41L) != 0) {
                if(mainDataStatusInt2) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // When deviceStatus is 2, bits 0x800000 and 0x20000000 enable the status == 3 check
            // further down. Otherwise the trouble text wins and status == 3 is never evaluated.
            if((dirtyFlags & 0x41L) != 0) {
                if(mainDataDeviceStatusNotInt2) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            // 0x40000, set only when deviceStatus is 2, enables the status == 1 test that feeds
            // the mboundView1 visibility.
            if((dirtyFlags & 0x41L) != 0) {
                if(mainDataDeviceStatusInt2) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(mainDataHeavyCarNumInt0) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read mainData.heavyCarNum == 0 ? View.GONE : View.VISIBLE
                tvDelayVisibility = ((mainDataHeavyCarNumInt0) ? (View.GONE) : (View.VISIBLE));
            }
            // carNum is read on bits 0x1, 0x8 or 0x40, so a field id 23 change refreshes just
            // rollingTextView.
            if ((dirtyFlags & 0x49L) != 0) {
                if (mainData != null) {
                    // read mainData.carNum
                    mainDataCarNum = mainData.getCarNum();
                }


                // read rollingTextView.getResources().getString(R.string.s_text, mainData.carNum)
                rollingTextViewAndroidStringSTextMainDataCarNum = rollingTextView.getResources().getString(R.string.s_text, mainDataCarNum);
            }
            // monthCarNum is formatted with the same s_text resource as carNum.
            if ((dirtyFlags & 0x61L) != 0) {
                if (mainData != null) {
                    // read mainData.monthCarNum
                    mainDataMonthCarNum = mainData.getMonthCarNum();
                }


                // read tvMouthSumCapatity.getResources().getString(R.string.s_text, mainData.monthCarNum)
                tvMouthSumCapatityAndroidStringSTextMainDataMonthCarNum = tvMouthSumCapatity.getResources().getString(R.string.s_text, mainDataMonthCarNum);
            }
            // TextUtils.isEmpty treats both null and zero length as empty, so a null mainData also
            // lands in the empty branch.
            if ((dirtyFlags & 0x45L) != 0) {
                if (mainData != null) {
                    // read mainData.nextSerialNo
                    mainDataNextSerialNo = mainData.getNextSerialNo();
                }


                // read TextUtils.isEmpty(mainData.nextSerialNo)
                mainDataNextSerialNoEmpty = TextUtils.isEmpty(mainDataNextSerialNo);
            if((dirtyFlags & 0x45L) != 0) {
                if(mainDataNextSerialNoEmpty) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read TextUtils.isEmpty(mainData.nextSerialNo) ? View.GONE : View.VISIBLE
                tvNextTimeVisibility = ((mainDataNextSerialNoEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // sumCapatity is a float and uses f_text rather than s_text as its format resource.
            if ((dirtyFlags & 0x51L) != 0) {
                if (mainData != null) {
                    // read mainData.sumCapatity
                    mainDataSumCapatity = mainData.getSumCapatity();
                }


                // read tvDaySumMileage.getResources().getString(R.string.f_text, mainData.sumCapatity)
                tvDaySumMileageAndroidStringFTextMainDataSumCapatity = tvDaySumMileage.getResources().getString(R.string.f_text, mainDataSumCapatity);
            }
        }
        // An empty next serial number shows the rod_text resource in idTvNextTask and hides
        // tvNextTime; a non-empty one is shown as is, with tvNextTime visible.
        if ((dirtyFlags & 0x45L) != 0) {

                // read TextUtils.isEmpty(mainData.nextSerialNo) ? idTvNextTask.getResources().getString(R.string.rod_text) : mainData.nextSerialNo
                idTvNextTaskText = ((mainDataNextSerialNoEmpty) ? (idTvNextTask.getResources().getString(R.string.rod_text)) : (mainDataNextSerialNo));
        }
        // These bits are set only on a pass where deviceStatus was 2, so status is read again here
        // only in that case.
        if ((dirtyFlags & 0x20840000L) != 0) {
                if (mainData != null) {
                    // read mainData.status
                    mainDataStatus = mainData.getStatus();
                }

            if ((dirtyFlags & 0x20800000L) != 0) {

                    // read mainData.status == 3
                    mainDataStatusInt3 = (mainDataStatus) == (3);
                // 0x800000 is the deviceStatus == 2 branch, the only case where the status-3 text
                // can be shown.
                if((dirtyFlags & 0x800000L) != 0) {
                    if(mainDataStatusInt3) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read mainData.status == 3 ? R.string.no_job_text : R.string.empty_text
                if ((dirtyFlags & 0x800000L) != 0) {
                    // status 3 selects no_job_text; any other status selects empty_text.
                    tvArtificialDispatchAndroidStringNoJobTextTvArtificialDispatchAndroidStringEmptyText = tvArtificialDispatch.getResources().getString(((mainDataStatusInt3) ? (R.string.no_job_text) : (R.string.empty_text)));
                }
            }
            // status == 1 stays false whenever deviceStatus is not 2. That causes no harm, because
            // the step at 522 hides mboundView1 in that case anyway.
            if ((dirtyFlags & 0x40000L) != 0) {

                    // read mainData.status == 1
                    mainDataStatusInt1 = (mainDataStatus) == (1);
                if((dirtyFlags & 0x40000L) != 0) {
                    if(mainDataStatusInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // Worked cases: deviceStatus 1 gives the in-trouble text, visible; deviceStatus 2 with
        // status 3 gives no_job_text, visible; deviceStatus 2 with status 1 gives empty_text,
        // GONE. mainDataStatusInt3 stays false when deviceStatus is not 2, but the OR is already
        // true then.
        if ((dirtyFlags & 0x41L) != 0) {

                // read mainData.deviceStatus != 2 ? R.string.in_trouble_exception_text : (mainData.status == 3 ? R.string.no_job_text : R.string.empty_text)
                tvArtificialDispatchText = ((mainDataDeviceStatusNotInt2) ? (tvArtificialDispatch.getResources().getString(R.string.in_trouble_exception_text)) : (tvArtificialDispatchAndroidStringNoJobTextTvArtificialDispatchAndroidStringEmptyText));
                // shown when the device status is not 2 or the status is 3
                tvArtificialDispatchShown = mainDataDeviceStatusNotInt2 || mainDataStatusInt3;
            if((dirtyFlags & 0x41L) != 0) {
                if(tvArtificialDispatchShown) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                tvArtificialDispatchVisibility = ((tvArtificialDispatchShown) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x80 is set when deviceStatus is 2 and status is not 1; status == 2 is then evaluated
        // for the second operand of the OR below.
        if ((dirtyFlags & 0x80L) != 0) {

                // read mainData.status == 2
                mainDataStatusInt2 = (mainDataStatus) == (2);
            if((dirtyFlags & 0x41L) != 0) {
                if(mainDataStatusInt2) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // read mainData.status == 1 || mainData.status == 2
            mboundView1Shown = mainDataStatusInt1 || mainDataStatusInt2;
        }
        // Worked cases: deviceStatus 2 with status 2 gives VISIBLE; deviceStatus 2 with status 3
        // gives GONE; deviceStatus 1 with any status gives GONE.
        if ((dirtyFlags & 0x41L) != 0) {

                // only shown while the device status is 2
                if (!mainDataDeviceStatusInt2) {
                    mboundView1Shown = false;
                }
            if((dirtyFlags & 0x41L) != 0) {
                if(mboundView1Shown) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                mboundView1Visibility = ((mboundView1Shown) ? (View.VISIBLE) : (View.GONE));
        }
        // The current task serial number is read only when status is not 2, because status 2
        // replaces it with the waiting text.
        if ((dirtyFlags & 0x200000L) != 0) {
                if (mainData != null) {
                    // read mainData.currentTaskSerialNo
                    mainDataCurrentTaskSerialNo = mainData.getCurrentTaskSerialNo();
                }


                // read TextUtils.isEmpty(mainData.currentTaskSerialNo)
                mainDataCurrentTaskSerialNoEmpty = TextUtils.isEmpty(mainDataCurrentTaskSerialNo);
            if((dirtyFlags & 0x200000L) != 0) {
                if(mainDataCurrentTaskSerialNoEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read TextUtils.isEmpty(mainData.currentTaskSerialNo) ? tvNowTask.getResources().getString(R.string.rod_text) : mainData.currentTaskSerialNo
                if (mainDataCurrentTaskSerialNoEmpty) {
                    mainDataCurrentTaskSerialNo = tvNowTask.getResources().getString(R.string.rod_text);
                }
        }
        else {
                // With no whole-object change, or with status 2, the serial number goes unused, so
                // it is set to null.
                mainDataCurrentTaskSerialNo = null;
        }
        // Worked cases: status 2 gives waiting_text; status 1 with an empty currentTaskSerialNo
        // gives rod_text; status 1 with a serial number shows that number.
        if ((dirtyFlags & 0x41L) != 0) {

                // read mainData.status == 2 ? tvNowTask.getResources().getString(R.string.waiting_text) : mainData.currentTaskSerialNo
                tvNowTaskText = ((mainDataStatusInt2) ? (tvNowTask.getResources().getString(R.string.waiting_text)) : (mainDataCurrentTaskSerialNo));
        }

        // Views are written under the same masks their values were computed under, so a single
        // field change touches only its own views and leaves stale locals unused.
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvNextTask, idTvNextTaskText);
            this.tvNextTime.setVisibility(tvNextTimeVisibility);
        }
        // All six writes here depend on status, deviceStatus or heavyCarNum, which is why they
        // share the whole-object mask.
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtificialDispatch, tvArtificialDispatchText);
            this.tvArtificialDispatch.setVisibility(tvArtificialDispatchVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDelay, tvDelayAndroidStringSAddTextMainDataHeavyCarNum);
            this.tvDelay.setVisibility(tvDelayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNowTask, tvNowTaskText);
        }
        // Mapping of view to id and method: mboundView6 is 1 and mboundView9 is 2, both going to
        // toDiggleManager with that number. mboundView12 is 3 (uploadCarHitch), mboundView13 is 4
        // (uploadNeedChangeTyre), mboundView14 is 5 (uploadNeeAddOil), mboundView15 is 6
        // (changeDayNight) and mboundView16 is 7 (goToMoreFunctions).
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView12.setOnClickListener(mCallback3);
            this.mboundView13.setOnClickListener(mCallback4);
            this.mboundView14.setOnClickListener(mCallback5);
            this.mboundView15.setOnClickListener(mCallback6);
            this.mboundView16.setOnClickListener(mCallback7);
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView9.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // RollingTextView is a library view, so its own setText is called directly instead of
            // going through TextViewBindingAdapter.
            this.rollingTextView.setText(rollingTextViewAndroidStringSTextMainDataCarNum);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDaySumMileage, tvDaySumMileageAndroidStringFTextMainDataSumCapatity);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMouthSumCapatity, tvMouthSumCapatityAndroidStringSTextMainDataMonthCarNum);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mainViewModel
        com.jalmetor.minedigitization.viewmodel.MainViewModel mainViewModel = mMainViewModel;
        // mainViewModel != null
        boolean mainViewModelJavaLangObjectNull = false;



        // sourceId is the id given to each listener in the constructor. A null view model makes
        // every click a no-op, and an id outside 1 to 7 matches no case and does nothing.
        switch(sourceId) {
            case 7: {
                // mainViewModel.goToMoreFunctions()
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {



                    mainViewModel.goToMoreFunctions();
                }
                break;
            }
            case 1: {
                // mainViewModel.toDiggleManager(1)
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {



                    // The argument 1 identifies the mboundView6 panel, as opposed to 2 from
                    // mboundView9 in case 2.
                    mainViewModel.toDiggleManager(1);
                }
                break;
            }
            case 6: {
                // mainViewModel.changeDayNight()
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {



                    mainViewModel.changeDayNight();
                }
                break;
            }
            case 2: {
                // mainViewModel.toDiggleManager(2)
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {



                    mainViewModel.toDiggleManager(2);
                }
                break;
            }
            case 5: {
                // mainViewModel.uploadNeeAddOil()
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {



                    mainViewModel.uploadNeeAddOil();
                }
                break;
            }
            case 4: {
                // mainViewModel.uploadNeedChangeTyre()
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {



                    mainViewModel.uploadNeedChangeTyre();
                }
                break;
            }
            case 3: {
                // mainViewModel.uploadCarHitch()
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {



                    // Id 3 comes from the listener on mboundView12.
                    mainViewModel.uploadCarHitch();
                }
                break;
            }
        }
    }

}
