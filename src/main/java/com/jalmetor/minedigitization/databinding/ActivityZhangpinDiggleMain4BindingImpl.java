/*
 * Binds a DiggleMainData and an RzMainViewModel to the views of the main activity layout. The
 * setters and onFieldChange record which inputs changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits. It then derives texts and
 * visibilities from the data's status, deviceStatus, serial numbers and exceptionChargeVO, and
 * writes only the values whose inputs changed. Five click listeners are built once in the
 * constructor and attached on a full rebind; they all funnel into _internalCallbackOnClick, which
 * calls a view-model action chosen by source id when a view model is set.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmetor.minedigitization.R;

/**
 * Implements the callback Listener so that each OnClickListener built with a source id routes its
 * clicks back into _internalCallbackOnClick on this object.
 */
public class ActivityZhangpinDiggleMain4BindingImpl extends ActivityZhangpinDiggleMain4Binding implements com.jalmetor.minedigitization.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that no expression touches to their slots 15 to 36 in the bindings
        // array, so mapBindings can place them; slots 0 to 14 hold the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_commonHeaderView, 15);
        sViewsWithIds.put(R.id.id_swipeToRefreshlayout, 16);
        sViewsWithIds.put(R.id.ll_instruction, 17);
        sViewsWithIds.put(R.id.id_lay_mainTaskBg, 18);
        sViewsWithIds.put(R.id.child_container, 19);
        sViewsWithIds.put(R.id.iv_admin_message, 20);
        sViewsWithIds.put(R.id.right_child, 21);
        sViewsWithIds.put(R.id.viewpager, 22);
        sViewsWithIds.put(R.id.uindicator, 23);
        sViewsWithIds.put(R.id.no_data, 24);
        sViewsWithIds.put(R.id.tv_no_data, 25);
        sViewsWithIds.put(R.id.id_view_bottomLongLine, 26);
        sViewsWithIds.put(R.id.iv_gesture_retract, 27);
        sViewsWithIds.put(R.id.ll_no_instruction, 28);
        sViewsWithIds.put(R.id.id_iv_empty, 29);
        sViewsWithIds.put(R.id.id_tv_emptyTip, 30);
        sViewsWithIds.put(R.id.id_tv_vehicle_failure, 31);
        sViewsWithIds.put(R.id.id_tv_change_tyre, 32);
        sViewsWithIds.put(R.id.id_tv_addOil, 33);
        sViewsWithIds.put(R.id.ll_month_task, 34);
        sViewsWithIds.put(R.id.tv_history_assignment, 35);
        sViewsWithIds.put(R.id.id_tv_day_night_exchange, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Together with mboundView10, the layouts in slots 10 to 14 have no public field in the base
     * class; they are kept here only to receive the click listeners in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback8 is
     * 1, mCallback9 is 2, mCallback10 is 3, mCallback11 is 4 and mCallback12 is 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ActivityZhangpinDiggleMain4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 37-slot array, one slot per view index 0
        // to 36, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityZhangpinDiggleMain4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observed local fields; slot 0 is mainData, which
        // setMainData registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[19]
            , (com.jalmetor.minedigitization.view.CommonHeaderView) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.jalmetor.minedigitization.view.UiIndicator) bindings[23]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            );
        // Clearing the tags removes the binding markers the layout carried, so these views show no
        // leftover tag to other code.
        this.idLayNextTask.setTag(null);
        this.idLayRootMain.setTag(null);
        this.idTvNextTask.setTag(null);
        this.idTvNextTaskTip.setTag(null);
        this.llNextArtificialDispatch.setTag(null);
        this.llNoArtificialDispatch.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.tvArtificialDispatch.setTag(null);
        this.tvNextTime.setTag(null);
        this.tvNowTask.setTag(null);
        this.tvNowTaskTip.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind bit, so the first executeBindings computes every view value and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 is the full-rebind bit, and every block that
                // writes to views tests a mask containing it (0x9, 0xd and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. This layout has no included child bindings to
            // ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 and 28 are the ids this layout uses for mainData and mainViewModel. Any other id
        // returns false so the caller knows the variable doesn't belong here. A value of the wrong
        // type fails the cast with a ClassCastException.
        if (32 == variableId) {
            setMainData((com.jalmetor.minedigitization.bean.DiggleMainData) variable);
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
    public void setMainData(@Nullable com.jalmetor.minedigitization.bean.DiggleMainData MainData) {
        // Observes the new object in local slot 0 and stops observing the previous one, so its
        // property changes reach onFieldChange with localFieldId 0; null simply clears the
        // observation.
        updateRegistration(0, MainData);
        this.mMainData = MainData;
        synchronized(this) {
            // Marks mainData dirty; the views are updated on the scheduled rebind, not inside this
            // setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzMainViewModel MainViewModel) {
        // The view model is not observed, because it is read only inside the click handlers. Its
        // bit 0x2 is tested by no block in executeBindings, and the next click uses the new value.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMainData((com.jalmetor.minedigitization.bean.DiggleMainData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainData(com.jalmetor.minedigitization.bean.DiggleMainData MainData, int fieldId) {
        // fieldId 0 means every property changed, so the whole object is marked dirty. fieldId 36
        // sets only 0x4, which falls inside the 0xd mask but not 0x9. Such a change refreshes only
        // idTvNextTask and tvNextTime; other property ids are ignored.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so that a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmetor.minedigitization.bean.DiggleMainData mainData = mMainData;
        com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzMainViewModel mainViewModel = mMainViewModel;
        java.lang.String mainDataJobName = null;
        java.lang.String mainDataNextJobName = null;
        int mainDataDeviceStatus = 0;
        int mainDataStatus = 0;
        com.jalmetor.minedigitization.bean.ExceptionChargeBean mainDataExceptionChargeVO = null;
        java.lang.String mainDataNextSerialNo = null;
        java.lang.String mainDataCurrentTaskSerialNo = null;
        boolean mainDataDeviceStatusNotEqualsInt2 = false;
        boolean mainDataDeviceStatusEqualsInt2 = false;
        boolean mainDataStatusEqualsInt1 = false;
        boolean mainDataStatusEqualsInt2 = false;
        boolean mainDataStatusEqualsInt3 = false;
        boolean mainDataExceptionChargeVOEqualsNull = false;
        boolean mainDataNextSerialNoIsEmpty = false;
        boolean mainDataCurrentTaskSerialNoIsEmpty = false;
        boolean artificialDispatchShown = false;
        boolean artificialDispatchLayoutShown = false;
        java.lang.String tvNowTaskTipText = null;
        java.lang.String idTvNextTaskTipText = null;
        java.lang.String idTvNextTaskText = null;
        java.lang.String tvArtificialDispatchText = null;
        java.lang.String tvNowTaskText = null;
        int idLayNextTaskVisibility = 0;
        int tvNextTimeVisibility = 0;
        int tvArtificialDispatchVisibility = 0;
        int artificialDispatchLayoutVisibility = 0;

        // Bits 0x1, 0x2, 0x4 and 0x8 are inputs. Bits from 0x10 upward are set during this pass as
        // markers of which side of each condition was taken, so later blocks compute only the
        // values that side needs.
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on a mainData change or a full rebind. A null mainData leaves the defaults, so
            // deviceStatus and status read as 0 and exceptionChargeVO as null, which then drive
            // the branches below.
            if ((dirtyFlags & 0x9L) != 0) {
                if (mainData != null) {
                    // read mainData.jobName
                    mainDataJobName = mainData.getJobName();
                    // read mainData.deviceStatus
                    mainDataDeviceStatus = mainData.getDeviceStatus();
                    // read mainData.status
                    mainDataStatus = mainData.getStatus();
                    // read mainData.nextJobName
                    mainDataNextJobName = mainData.getNextJobName();
                    // read mainData.exceptionChargeVO
                    mainDataExceptionChargeVO = mainData.getExceptionChargeVO();
                }

                // read tvNowTaskTip.getResources().getString(R.string.dqzl_text, mainData.jobName)
                tvNowTaskTipText = tvNowTaskTip.getResources().getString(R.string.dqzl_text, mainDataJobName);
                // read (mainData.deviceStatus) != (2)
                mainDataDeviceStatusNotEqualsInt2 = (mainDataDeviceStatus) != (2);
                // read (mainData.deviceStatus) == (2)
                mainDataDeviceStatusEqualsInt2 = (mainDataDeviceStatus) == (2);
                // read (mainData.status) == (2)
                mainDataStatusEqualsInt2 = (mainDataStatus) == (2);
                // read idTvNextTaskTip.getResources().getString(R.string.next_zy_text, mainData.nextJobName)
                idTvNextTaskTipText = idTvNextTaskTip.getResources().getString(R.string.next_zy_text, mainDataNextJobName);
                // read (mainData.exceptionChargeVO) == (null)
                mainDataExceptionChargeVOEqualsNull = (mainDataExceptionChargeVO) == (null);
                // A deviceStatus of 2 sets 0x10000 and 0x1000000, which let the 0x1010200 block
                // below test status == 3. For any other deviceStatus that test is skipped, because
                // the dispatch text is fixed later regardless of status.
                if(mainDataDeviceStatusNotEqualsInt2) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                }
                // deviceStatus == 2 sets 0x200, which enables the status == 1 test that feeds the
                // artificial-dispatch layout visibility.
                if(mainDataDeviceStatusEqualsInt2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if(mainDataStatusEqualsInt2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                if(mainDataExceptionChargeVOEqualsNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the next-task layout shows only while
                // exceptionChargeVO is null.
                idLayNextTaskVisibility = (mainDataExceptionChargeVOEqualsNull) ? (0) : (8);
            }
                // This read runs whenever 0xd is set, so a deviceStatus-only change (0x4) still
                // refreshes the next-serial values. TextUtils.isEmpty treats null and "" alike, so
                // a null mainData counts as empty.
                if(mainData != null) {
                    // read mainData.nextSerialNo
                    mainDataNextSerialNo = mainData.getNextSerialNo();
                }


                // read TextUtils.isEmpty(mainData.nextSerialNo)
                mainDataNextSerialNoIsEmpty = android.text.TextUtils.isEmpty(mainDataNextSerialNo);
            if((dirtyFlags & 0xdL) != 0) {
                if(mainDataNextSerialNoIsEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000000L;
                }
            }
                // Example: nextSerialNo "A1" gives tvNextTime visible (0) and idTvNextTask text
                // "A1"; null or "" gives tvNextTime gone (8) and the rod_text string.
                tvNextTimeVisibility = (mainDataNextSerialNoIsEmpty) ? (8) : (0);
                if(mainDataNextSerialNoIsEmpty) {
                    // read idTvNextTask.getResources().getString(R.string.rod_text)
                    idTvNextTaskText = idTvNextTask.getResources().getString(R.string.rod_text);
                }
                else {
                    // read mainData.nextSerialNo
                    idTvNextTaskText = mainDataNextSerialNo;
                }
        }
        // All three bits in this mask are set only where deviceStatus is 2, so this block runs
        // only in a 0x9 pass with that device status. status is read again here because this block
        // does not reuse the earlier branch's local value.
        if ((dirtyFlags & 0x1010200L) != 0) {
            if (mainData != null) {
                // read mainData.status
                mainDataStatus = mainData.getStatus();
            }

            if((dirtyFlags & 0x200L) != 0) {
                // read (mainData.status) == (1)
                mainDataStatusEqualsInt1 = (mainDataStatus) == (1);
                if(mainDataStatusEqualsInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x1010000L) != 0) {
                // read (mainData.status) == (3)
                mainDataStatusEqualsInt3 = (mainDataStatus) == (3);
                // With deviceStatus 2, a status of 3 picks the no_job_text string and any other
                // status picks empty_text.
                if((dirtyFlags & 0x10000L) != 0) {
                    if(mainDataStatusEqualsInt3) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    if(mainDataStatusEqualsInt3) {
                        tvArtificialDispatchText = tvArtificialDispatch.getResources().getString(R.string.no_job_text);
                    }
                    else {
                        tvArtificialDispatchText = tvArtificialDispatch.getResources().getString(R.string.empty_text);
                    }
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Any deviceStatus other than 2 gives in_trouble_exception_text. Status is not
                // consulted then, because the status == 3 block did not run.
                if(mainDataDeviceStatusNotEqualsInt2) {
                    // read tvArtificialDispatch.getResources().getString(R.string.in_trouble_exception_text)
                    tvArtificialDispatchText = tvArtificialDispatch.getResources().getString(R.string.in_trouble_exception_text);
                }
                // Example: deviceStatus 2 with status 3 gives shown true, visibility 0 and
                // no_job_text. deviceStatus 2 with status 1 gives visibility 8. deviceStatus 1
                // gives visibility 0 with in_trouble_exception_text.
                artificialDispatchShown = mainDataDeviceStatusNotEqualsInt2 || mainDataStatusEqualsInt3;
                if(artificialDispatchShown) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                tvArtificialDispatchVisibility = (artificialDispatchShown) ? (0) : (8);
        }
        // 0x10 is set only when deviceStatus is 2 and status is not 1, and the status == 2 result
        // computed here is what the layout test below uses in that case.
        if ((dirtyFlags & 0x10L) != 0) {
                // read (mainData.status) == (2)
                mainDataStatusEqualsInt2 = (mainDataStatus) == (2);
            if((dirtyFlags & 0x9L) != 0) {
                if(mainDataStatusEqualsInt2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // With deviceStatus 2, the artificial-dispatch layouts show when status is 1 or 2.
        if ((dirtyFlags & 0x200L) != 0) {
            artificialDispatchLayoutShown = mainDataStatusEqualsInt1 || mainDataStatusEqualsInt2;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Any deviceStatus other than 2 forces both layouts hidden, whatever the status.
            if(!mainDataDeviceStatusEqualsInt2) {
                artificialDispatchLayoutShown = false;
            }
            if(artificialDispatchLayoutShown) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            // Example: deviceStatus 2 with status 2 gives 0 (visible); deviceStatus 2 with status
            // 3 gives 8; deviceStatus 1 gives 8 for any status. Both layouts below get this same
            // value.
            artificialDispatchLayoutVisibility = (artificialDispatchLayoutShown) ? (0) : (8);
        }
        // 0x4000 is set when status is not 2, and only then is currentTaskSerialNo read; for
        // status 2 the text is waiting_text whatever the serial is.
        if ((dirtyFlags & 0x4000L) != 0) {


                if(mainData != null) {
                    // read mainData.currentTaskSerialNo
                    mainDataCurrentTaskSerialNo = mainData.getCurrentTaskSerialNo();
                }


                // read TextUtils.isEmpty(mainData.currentTaskSerialNo)
                mainDataCurrentTaskSerialNoIsEmpty = android.text.TextUtils.isEmpty(mainDataCurrentTaskSerialNo);
            if((dirtyFlags & 0x4000L) != 0) {
                if(mainDataCurrentTaskSerialNoIsEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // An empty or null serial is replaced by rod_text, in the same variable that feeds
                // tvNowTaskText.
                if(mainDataCurrentTaskSerialNoIsEmpty) {

            // read tvNowTask.getResources().getString(R.string.rod_text)
            mainDataCurrentTaskSerialNo = tvNowTask.getResources().getString(R.string.rod_text);
                }
        }
        // Example: status 2 shows waiting_text; status 1 with serial "T7" shows "T7"; status 1
        // with an empty serial shows rod_text.
        if ((dirtyFlags & 0x9L) != 0) {
                // read mainData.status == 2 ? tvNowTask.getResources().getString(R.string.waiting_text) : mainDataCurrentTaskSerialNo
                tvNowTaskText = (mainDataStatusEqualsInt2) ? (tvNowTask.getResources().getString(R.string.waiting_text)) : (mainDataCurrentTaskSerialNo);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // These values depend on the whole mainData and are written only on a 0x1 change or a
            // full rebind; a deviceStatus-only change skips them.
            this.idLayNextTask.setVisibility(idLayNextTaskVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvNextTaskTip, idTvNextTaskTipText);
            this.llNextArtificialDispatch.setVisibility(artificialDispatchLayoutVisibility);
            this.llNoArtificialDispatch.setVisibility(artificialDispatchLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtificialDispatch, tvArtificialDispatchText);
            this.tvArtificialDispatch.setVisibility(tvArtificialDispatchVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNowTask, tvNowTaskText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNowTaskTip, tvNowTaskTipText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // These two depend only on nextSerialNo and are written for 0x1, 0x4 or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvNextTask, idTvNextTaskText);
            this.tvNextTime.setVisibility(tvNextTimeVisibility);
        }
        // Listeners are attached only on a full rebind. They read mMainViewModel at click time, so
        // changing the view model never requires re-attaching them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView10.setOnClickListener(mCallback8);
            this.mboundView11.setOnClickListener(mCallback9);
            this.mboundView12.setOnClickListener(mCallback10);
            this.mboundView13.setOnClickListener(mCallback11);
            this.mboundView14.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given when the callbacks were built. Each case copies
        // mMainViewModel into a local before the null check, so a concurrent setMainViewModel
        // cannot change it between the check and the call. A click with no view model set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // mainViewModel
                com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzMainViewModel mainViewModel = mMainViewModel;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {



                    // Id 1, attached to mboundView10.
                    mainViewModel.uploadCarHitch();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // mainViewModel
                com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzMainViewModel mainViewModel = mMainViewModel;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {



                    // Id 2, attached to mboundView11.
                    mainViewModel.uploadNeedChangeTyre();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mainViewModel
                com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzMainViewModel mainViewModel = mMainViewModel;
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {



                    // Id 3, attached to mboundView12.
                    mainViewModel.uploadNeeAddOil();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // mainViewModel
                com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzMainViewModel mainViewModel = mMainViewModel;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {



                    // Id 4, attached to mboundView13.
                    mainViewModel.changeDayNight();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // mainViewModel
                com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzMainViewModel mainViewModel = mMainViewModel;
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {



                    // Id 5, attached to mboundView14.
                    mainViewModel.goToMoreFunctions();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 mainData, 0x2 mainViewModel, 0x4 mainData.deviceStatus, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
