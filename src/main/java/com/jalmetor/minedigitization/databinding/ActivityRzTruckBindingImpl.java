/*
 * Binds a truck screen layout to a TruckMainData object and an RzMainViewModel. The setters and
 * onChangeMainData record which inputs changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, derives texts and visibilities from the
 * data's status, device status and plan and next fields, and writes them to the views. Click
 * listeners built in the constructor carry source ids 1 to 6, are attached on the pass after
 * invalidateAll, and end in _internalCallbackOnClick, which calls view-model methods. mDirtyFlags
 * is only read or written while holding this instance's lock.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmetor.minedigitization.R;

/**
 * Serves as both the layout binding and the click-listener target, so every wired click comes back
 * to _internalCallbackOnClick with its source id.
 */
public class ActivityRzTruckBindingImpl extends ActivityRzTruckBinding implements com.jalmetor.minedigitization.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14 to 35 of the bindings array, which mapBindings fills, so views
        // that have no binding expressions can still be handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_commonHeaderView, 14);
        sViewsWithIds.put(R.id.id_swipeToRefreshlayout, 15);
        sViewsWithIds.put(R.id.id_fl_task, 16);
        sViewsWithIds.put(R.id.ll_instruction, 17);
        sViewsWithIds.put(R.id.id_lay_mainTaskBg, 18);
        sViewsWithIds.put(R.id.ll_manager_msg, 19);
        sViewsWithIds.put(R.id.carouselView, 20);
        sViewsWithIds.put(R.id.child_container, 21);
        sViewsWithIds.put(R.id.id_lay_next_task, 22);
        sViewsWithIds.put(R.id.ll_next_artificial_dispatch, 23);
        sViewsWithIds.put(R.id.id_tv_nextTask_tip, 24);
        sViewsWithIds.put(R.id.id_lay_statistic_bg, 25);
        sViewsWithIds.put(R.id.id_view_bottomLongLine, 26);
        sViewsWithIds.put(R.id.ll_no_instruction, 27);
        sViewsWithIds.put(R.id.id_iv_empty, 28);
        sViewsWithIds.put(R.id.id_tv_emptyTip, 29);
        sViewsWithIds.put(R.id.id_tv_vehicle_failure, 30);
        sViewsWithIds.put(R.id.id_tv_change_tyre, 31);
        sViewsWithIds.put(R.id.id_tv_addOil, 32);
        sViewsWithIds.put(R.id.ll_month_task, 33);
        sViewsWithIds.put(R.id.tv_history_assignment, 34);
        sViewsWithIds.put(R.id.id_tv_day_night_exchange, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    // long
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 36-slot array. Slots 0 to 13 hold views tagged for
     * binding, and slots 14 to 35 hold the ids listed in sViewsWithIds.
     */
    public ActivityRzTruckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityRzTruckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which is the single TruckMainData
        // registered as local field 0 in setMainData.
        super(bindingComponent, root, 1
            , (com.jalmetor.minedigitization.widget.CarouselView) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (com.jalmetor.minedigitization.view.CommonHeaderView) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // These views are looked up through their layout tags, which are cleared here once the
        // views have been captured.
        this.idLayRootMain.setTag(null);
        this.idTvExcuteCarNum.setTag(null);
        this.idTvNextTask.setTag(null);
        this.ivTaskException.setTag(null);
        this.llNoArtificialDispatch.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.toMore.setTag(null);
        this.tvArtificialDispatch.setTag(null);
        this.tvNowTask.setTag(null);
        this.tvNowTaskTip.setTag(null);
        this.tvState.setTag(null);
        // Registers this binding on the root view so the binding can be found from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 3);
        // The listeners must exist before invalidateAll, because the first pass with bit 0x10
        // attaches them straight from these fields.
        mCallback16 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 6);
        // Replaces the initial -1 flag value with 0x10. Because the masks 0x11 and 0x1d both
        // include 0x10, the first pass fills every view even before any data is set.
        invalidateAll();
    }

    /**
     * Sets the flag word to 0x10 instead of OR-ing it in. That bit alone reaches every branch of
     * executeBindings, including the listener wiring.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit left over from any setter or field change means executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 32 and 28 are the variable ids for the data object and the view model. Any other id returns
     * false, so a caller can tell that the variable does not belong to this layout.
     */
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
        // Registers the new object as local field 0, so its property notifications reach
        // onFieldChange. This has to happen before the field is stored and the rebind is
        // requested.
        updateRegistration(0, MainData);
        this.mMainData = MainData;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x11, so replacing the data recomputes every text and
            // visibility on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzMainViewModel MainViewModel) {
        // The view model is not registered for observation. Bit 0x2 appears in none of the masks
        // that executeBindings tests, so the model only takes effect through the click handlers,
        // which read mMainViewModel at click time.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. Returning true tells the base class that a rebind is
        // needed, and false means nothing changed that this layout uses.
        switch (localFieldId) {
            case 0 :
                return onChangeMainData((com.jalmetor.minedigitization.bean.TruckMainData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 counts as a full change and maps to bit 0x1. Ids 1 and 14 map to bits 0x4 and 0x8,
     * which are in mask 0x1d but not in 0x11, so they refresh only the next-task text. Any other
     * id returns false and schedules nothing.
     */
    private boolean onChangeMainData(com.jalmetor.minedigitization.bean.TruckMainData MainData, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass. Bits above 0x1f are only OR-ed into the
        // local copy, where they record which branch each test took and gate the later steps.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmetor.minedigitization.bean.TruckMainData mainData = mMainData;
        com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzMainViewModel mainViewModel = mMainViewModel;
        java.lang.String mainDataPlanExcavatorSerialNo = null;
        java.lang.String nowTaskTipText = null;
        boolean planExcavatorEmpty = false;
        boolean deviceStatusNotTwo = false;
        int mainDataStatus = 0;
        boolean statusIsUnloading = false;
        boolean statusIsEmptyCar = false;

        // Example with mainData null on the first pass (flags 0x10): the job name stays null, the
        // plan excavator counts as empty, and device status 0 counts as not 2, so bits
        // 0x4000000000, 0x40 and 0x40000000 are set.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                java.lang.String mainDataJobName = null;
                int mainDataDeviceStatus = 0;
                if (mainData != null) {
                    // read MainData.jobName
                    mainDataJobName = mainData.getJobName();
                    // read MainData.planExcavatorSerialNo
                    mainDataPlanExcavatorSerialNo = mainData.getPlanExcavatorSerialNo();
                    // read MainData.deviceStatus
                    mainDataDeviceStatus = mainData.getDeviceStatus();
                }
                    // Formats the current-job tip with the job name. The name is null when
                    // mainData is null.
                    nowTaskTipText = tvNowTaskTip.getResources().getString(R.string.dqzy_text, mainDataJobName);
                    planExcavatorEmpty = android.text.TextUtils.isEmpty(mainDataPlanExcavatorSerialNo);
                    // read MainData.getDeviceStatus() != 2
                    deviceStatusNotTwo = mainDataDeviceStatus != 2;
                // 0x4000000000 means the plan excavator is empty, which later gates the
                // burst-number read. 0x2000000000 means it is not empty.
                if((dirtyFlags & 0x11L) != 0) {
                    if(planExcavatorEmpty) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    // 0x40 and 0x40000000 mark device status other than 2, while 0x20 and
                    // 0x20000000 mark device status 2. Those two bits gate the status-20 test and
                    // the artificial-dispatch text.
                    if(deviceStatusNotTwo) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // Status is read on every pass that touches bits 0x1, 0x4, 0x8 or 0x10, and it stays 0
            // when there is no data.
            if (mainData != null) {
                // read MainData.status
                mainDataStatus = mainData.getStatus();
            }
                // read MainData.status == 7
                statusIsUnloading = mainDataStatus == 7;
            if((dirtyFlags & 0x200000L) != 0) {
                if(statusIsUnloading) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Status 7 sets 0x1000000000, and only then are the next excavator and next burst
            // numbers read. Any other status sets 0x800000000.
            if((dirtyFlags & 0x1dL) != 0) {
                if(statusIsUnloading) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                    // read MainData.status == 2
                    statusIsEmptyCar = mainDataStatus == 2;
                if(statusIsEmptyCar) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
        }
        java.lang.String mainDataPlanBurstNo = null;
        boolean planBurstNoEmpty = false;
        boolean statusIsHeavyDriving = false;
        boolean statusIsTwenty = false;
        if((dirtyFlags & 0x24020000020L) != 0) {
            // The plan burst number is read only when the plan excavator is empty, because a
            // non-empty excavator already means the current task is not empty.
            if((dirtyFlags & 0x4000000000L) != 0) {
                if(mainData != null) {
                    // read MainData.getPlanBurstNo()
                    mainDataPlanBurstNo = mainData.getPlanBurstNo();
                }
                    planBurstNoEmpty = android.text.TextUtils.isEmpty(mainDataPlanBurstNo);
            }
            if((dirtyFlags & 0x20020000020L) != 0) {
                if(mainData != null) {
                    // read MainData.status
                    mainDataStatus = mainData.getStatus();
                }
                // Status 5 is tested only when status is not 2. A result of false sets 0x200,
                // which lets the status-4 test run.
                if((dirtyFlags & 0x20000000000L) != 0) {
                        // read MainData.getStatus() == 5
                        statusIsHeavyDriving = mainDataStatus == 5;
                    if(statusIsHeavyDriving) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Status 20 is tested only when device status is 2, because both bits checked here
                // come from that branch.
                if((dirtyFlags & 0x20000020L) != 0) {
                        // read MainData.getStatus() == 20
                        statusIsTwenty = mainDataStatus == 20;
                    if((dirtyFlags & 0x20000000L) != 0) {
                        if(statusIsTwenty) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                }
            }
        }
        boolean deviceNotTwoOrStatusTwenty = false;
        if((dirtyFlags & 0x11L) != 0) {
            // Example: device status 2 with status 20 gives true, and device status 3 gives true
            // for any status. Only device status 2 with a status other than 20 gives false, and
            // that sets 0x800 and 0x200000000.
            deviceNotTwoOrStatusTwenty = deviceStatusNotTwo || statusIsTwenty;
            // the current task is empty only when both the excavator and the burst number are empty
            if(!planExcavatorEmpty) {
                planBurstNoEmpty = false;
            }
            if(deviceNotTwoOrStatusTwenty) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200000000L;
            }
            if((dirtyFlags & 0x11L) != 0) {
                // 0x800000 is set when the current task is not entirely empty, and it gates
                // formatting of the current-task text.
                if(planBurstNoEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        else {
            // planBurstNoEmpty has to be false here so that a stale value cannot change tvNowTask
            // on a pass that doesn't set its text.
            planBurstNoEmpty = false;
        }
        java.lang.String nowTaskText = null;
        boolean statusIsTwentyThree = false;
        boolean statusIsTwentyOne = false;
        boolean statusIsCharging = false;
        if((dirtyFlags & 0x202800a00L) != 0) {
            if((dirtyFlags & 0x800000L) != 0) {
                // Reads the burst number again from mainData when there is one. Without data it
                // falls back to the local value, which is null.
                java.lang.String planBurstNo = mainData != null ? mainData.getPlanBurstNo() : mainDataPlanBurstNo;
                    // Example: excavator "E1" and burst "B2" give string_hello_user formatted with
                    // "E1" then "B2".
                    nowTaskText = tvNowTask.getResources().getString(R.string.string_hello_user, mainDataPlanExcavatorSerialNo, planBurstNo);
            }
            if((dirtyFlags & 0x202000a00L) != 0) {
                // Status 23 is considered only when device status is 2 and status is not 20.
                // Status 21 is considered only when 0x800 was set.
                if(mainData != null) {
                    // read MainData.status
                    mainDataStatus = mainData.getStatus();
                }
                // read MainData.getStatus() == 23
                statusIsTwentyThree = (dirtyFlags & 0x202000000L) != 0 && mainDataStatus == 23;
                // read MainData.getStatus() == 21
                statusIsTwentyOne = (dirtyFlags & 0x800L) != 0 && mainDataStatus == 21;
                // Status 4 is tested only when status is neither 2 nor 5. A result of false sets
                // 0x200000, and that bit alone lets the unloading or empty state text be chosen.
                if((dirtyFlags & 0x200L) != 0) {
                        // read MainData.getStatus() == 4
                        statusIsCharging = mainDataStatus == 4;
                    if(statusIsCharging) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
        }
        int artificialDispatchVisibility = 0;
        int noArtificialDispatchVisibility = 0;
        if((dirtyFlags & 0x11L) != 0) {
            // From here on statusIsTwentyOne also covers a device status other than 2 and status
            // 20, so it serves as a combined flag for the status-3 and status-1 checks below.
            if(deviceNotTwoOrStatusTwenty) {
                statusIsTwentyOne = true;
            }
            if(planBurstNoEmpty) {
                // With both the plan excavator and the burst number empty, rod_text replaces the
                // formatted current-task text.
                nowTaskText = tvNowTask.getResources().getString(R.string.rod_text);
            }
            boolean showArtificialDispatch = deviceNotTwoOrStatusTwenty || statusIsTwentyThree;
            if(statusIsTwentyOne) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(showArtificialDispatch) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000000L;
                }
            }
                // The two visibilities are always opposite, so exactly one of tvArtificialDispatch
                // and llNoArtificialDispatch is shown.
                artificialDispatchVisibility = showArtificialDispatch ? android.view.View.VISIBLE : android.view.View.GONE;
                noArtificialDispatchVisibility = showArtificialDispatch ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            // Reset so that nothing from a partial pass reaches the views, which are only written
            // under mask 0x11.
            statusIsTwentyOne = false;
            nowTaskText = null;
        }
        java.lang.String artificialDispatchText = null;
        // This applies only when device status is 2. Status 20 is folded into 23, and both give
        // no_job_text while other statuses give empty_text.
        if((dirtyFlags & 0x20000000L) != 0) {
            if(statusIsTwenty) {
                statusIsTwentyThree = true;
            }
            if(statusIsTwentyThree) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
                artificialDispatchText = statusIsTwentyThree ? tvArtificialDispatch.getResources().getString(R.string.no_job_text) : tvArtificialDispatch.getResources().getString(R.string.empty_text);
        }
        if((dirtyFlags & 0x11L) != 0) {
            // A device status other than 2 overrides the text chosen above, so trouble takes
            // precedence over status 20 or 23.
            if(deviceStatusNotTwo) {
                artificialDispatchText = tvArtificialDispatch.getResources().getString(R.string.in_trouble_exception_text);
            }
        }
        else {
            artificialDispatchText = null;
        }
        // read MainData.getStatus() == 3
        boolean statusIsThree = (dirtyFlags & 0x80000L) != 0 && mainDataStatus == 3;
        java.lang.String stateText = null;
        // Reached only when status is not 2, 5 or 4. Status 7 picks unloading_text and anything
        // else picks empty_text.
        if((dirtyFlags & 0x200000L) != 0) {
                // read MainData.status == 7
                statusIsUnloading = mainDataStatus == 7;
            if(statusIsUnloading) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            if((dirtyFlags & 0x1dL) != 0) {
                if(statusIsUnloading) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
                stateText = tvState.getResources().getString(statusIsUnloading ? R.string.unloading_text : R.string.empty_text);
        }
        if((dirtyFlags & 0x11L) != 0) {
            // After this, statusIsThree is true for device status other than 2, or for status 20,
            // 21 or 3.
            if(statusIsTwentyOne) {
                statusIsThree = true;
            }
            if(statusIsThree) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        else {
            statusIsThree = false;
        }
        // The state-text checks run in order and each later match overwrites the earlier one.
        // Example: status 7 gets unloading_text above, then fails the 4, 5 and 2 tests, and keeps
        // it. Status 2 skips the first two blocks, which clear the text to null, and ends with
        // empty_car_text.
        if((dirtyFlags & 0x200L) != 0) {
            if(statusIsCharging) {
                stateText = tvState.getResources().getString(R.string.charge_in_text);
            }
        }
        else {
            stateText = null;
        }
        if((dirtyFlags & 0x20000000000L) != 0) {
            if(statusIsHeavyDriving) {
                stateText = tvState.getResources().getString(R.string.heavy_vehicle_driving_text);
            }
        }
        else {
            stateText = null;
        }
        if((dirtyFlags & 0x11L) != 0) {
            if(statusIsEmptyCar) {
                stateText = tvState.getResources().getString(R.string.empty_car_text);
            }
        }
        else {
            stateText = null;
        }
        java.lang.String mainDataNextExcavatorNo = null;
        boolean nextExcavatorNoEmpty = false;
        // Reached only for status 7. An empty next excavator sets 0x10000000, which lets the next
        // burst number be read.
        if((dirtyFlags & 0x1000000000L) != 0) {
            if(mainData != null) {
                // read MainData.getNextExcavatorNo()
                mainDataNextExcavatorNo = mainData.getNextExcavatorNo();
            }
                nextExcavatorNoEmpty = android.text.TextUtils.isEmpty(mainDataNextExcavatorNo);
            if(nextExcavatorNoEmpty) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
        }
        // read MainData.getStatus() == 1
        boolean hideExcuteCarNum = (dirtyFlags & 0x2000L) != 0 && mainDataStatus == 1;
        int excuteCarNumVisibility = 0;
        if((dirtyFlags & 0x11L) != 0) {
            if(statusIsThree) {
                hideExcuteCarNum = true;
            }
            if(hideExcuteCarNum) {
                    dirtyFlags |= 0x100000000000L;
            }
            else {
                    dirtyFlags |= 0x80000000000L;
            }
                // tvExcuteCarNum is hidden for device status other than 2, or for status 1, 3, 20
                // or 21. It is shown otherwise.
                excuteCarNumVisibility = hideExcuteCarNum ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        java.lang.String mainDataNextBurstNo = null;
        boolean nextBurstNoEmpty = false;
        if((dirtyFlags & 0x10000000L) != 0) {
            if(mainData != null) {
                // read MainData.getNextBurstNo()
                mainDataNextBurstNo = mainData.getNextBurstNo();
            }
                nextBurstNoEmpty = android.text.TextUtils.isEmpty(mainDataNextBurstNo);
        }
        if((dirtyFlags & 0x1000000000L) != 0) {
            // the next task is empty only when both the excavator and the burst number are empty
            if(!nextExcavatorNoEmpty) {
                nextBurstNoEmpty = false;
            }
            if(nextBurstNoEmpty) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
        }
        else {
            nextBurstNoEmpty = false;
        }
        java.lang.String nextTaskText = null;
        // 0x80000000 means the next task is not entirely empty. Example: status 7 with next
        // excavator "E3" formats string_hello_user with "E3" and the next burst number.
        if((dirtyFlags & 0x80000000L) != 0) {
            java.lang.String nextBurstNo = mainData != null ? mainData.getNextBurstNo() : mainDataNextBurstNo;
                nextTaskText = idTvNextTask.getResources().getString(R.string.string_hello_user, mainDataNextExcavatorNo, nextBurstNo);
        }
        if((dirtyFlags & 0x1000000000L) != 0) {
            if(nextBurstNoEmpty) {
                nextTaskText = idTvNextTask.getResources().getString(R.string.rod_text);
            }
        }
        else {
            nextTaskText = null;
        }
        long nextTaskFlags = dirtyFlags & 0x1dL;
        if(nextTaskFlags != 0) {
            // For any status other than 7, the next-task text becomes rod_text, so the excavator
            // and burst values are shown only while status is 7.
            if(!statusIsUnloading) {
                nextTaskText = idTvNextTask.getResources().getString(R.string.rod_text);
            }
        }
        else {
            nextTaskText = null;
        }

        // These views are written only when the data was replaced, a full change was reported, or
        // invalidateAll ran.
        if ((dirtyFlags & 0x11L) != 0) {
            this.idTvExcuteCarNum.setVisibility(excuteCarNumVisibility);
            this.llNoArtificialDispatch.setVisibility(noArtificialDispatchVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtificialDispatch, artificialDispatchText);
            this.tvArtificialDispatch.setVisibility(artificialDispatchVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNowTask, nowTaskText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNowTaskTip, nowTaskTipText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, stateText);
        }
        // The next-task view also updates on the partial changes marked by bits 0x4 and 0x8.
        if (nextTaskFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvNextTask, nextTaskText);
        }
        // Listeners are attached only on a pass that includes bit 0x10, which only invalidateAll
        // sets.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivTaskException.setOnClickListener(mCallback13);
            this.mboundView10.setOnClickListener(mCallback15);
            this.mboundView11.setOnClickListener(mCallback16);
            this.mboundView12.setOnClickListener(mCallback17);
            this.mboundView9.setOnClickListener(mCallback14);
            this.toMore.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // MainViewModel
        com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzMainViewModel mainViewModel = mMainViewModel;
        // MainData != null
        boolean mainDataJavaLangObjectNull = false;
        // MainData
        com.jalmetor.minedigitization.bean.TruckMainData mainData = mMainData;
        // MainViewModel != null
        boolean mainViewModelJavaLangObjectNull = false;



        // The fields are copied into locals once per click, so each check and call in a case uses
        // the same objects. A null view model ignores the click, and an unknown source id does
        // nothing.
        switch(sourceId) {
            // Source id 3 comes from the listener on mboundView10.
            case 3: {
                // MainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.uploadNeedChangeTyre();
                }
                break;
            }
            // Source id 4 comes from the listener on mboundView11.
            case 4: {
                // MainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.uploadNeeAddOil();
                }
                break;
            }
            // Source id 1 comes from ivTaskException. It needs both the view model and the data,
            // because the data supplies the task device info id for the call.
            case 1: {
                // MainData != null
                mainDataJavaLangObjectNull = (mainData) != (null);
                // MainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);

                if (mainViewModelJavaLangObjectNull) {
                    if(mainDataJavaLangObjectNull) {


                        mainViewModel.getTaskExceptionList(mainData.getTaskDeviceInfoId());
                    }
                }
                break;
            }
            // Source id 2 comes from the listener on mboundView9.
            case 2: {
                // MainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.uploadCarHitch();
                }
                break;
            }
            // Source id 5 comes from the listener on mboundView12.
            case 5: {
                // MainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.changeDayNight();
                }
                break;
            }
            // Source id 6 comes from the listener on toMore.
            case 6: {
                // MainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.goToMoreFunctions();
                }
                break;
            }
        }
    }
}
