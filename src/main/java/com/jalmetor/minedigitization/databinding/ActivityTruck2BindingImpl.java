/*
 * Binds a TruckMainData and a MainViewModel to the views of a truck home layout. Figures from the
 * data become formatted texts and visibilities, and eight click targets forward to view-model
 * calls. Setters and property-change callbacks only mark bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits, derives every value it needs, and writes only the
 * views whose bits are set. Low bits name which input changed, while higher bits are set during
 * the pass to record which side of each status test was taken, so later steps read only what they
 * need. The view model is read when a click arrives, not while binding.
 */
package com.jalmetor.minedigitization.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.TruckMainData;
import com.jalmetor.minedigitization.generated.callback.OnClickListener;
import com.jalmetor.minedigitization.view.CommonHeaderView;
import com.jalmetor.minedigitization.view.CustomDinbFontTextView;
import com.jalmetor.minedigitization.view.DispatchScrollView;
import com.jalmetor.minedigitization.viewmodel.MainViewModel;
import com.jalmetor.minedigitization.widget.CarouselView;

public class ActivityTruck2BindingImpl extends ActivityTruck2Binding implements OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings builds no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 22 to 59 of the array that mapBindings fills. Slots 0 to 21 are the
     * 22 views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_commonHeaderView, 22);
        sViewsWithIds.put(R.id.id_swipeToRefreshlayout, 23);
        sViewsWithIds.put(R.id.id_fl_task, 24);
        sViewsWithIds.put(R.id.ll_instruction, 25);
        sViewsWithIds.put(R.id.id_lay_mainTaskBg, 26);
        sViewsWithIds.put(R.id.ll_manager_msg, 27);
        sViewsWithIds.put(R.id.carouselView, 28);
        sViewsWithIds.put(R.id.child_container, 29);
        sViewsWithIds.put(R.id.id_lay_next_task, 30);
        sViewsWithIds.put(R.id.tv_now_Task_tip, 31);
        sViewsWithIds.put(R.id.ll_next_artificial_dispatch, 32);
        sViewsWithIds.put(R.id.id_tv_nextTask_tip, 33);
        sViewsWithIds.put(R.id.id_lay_statistic_bg, 34);
        sViewsWithIds.put(R.id.scrollView, 35);
        sViewsWithIds.put(R.id.id_tv_today_statistic, 36);
        sViewsWithIds.put(R.id.ic_arrow_today_task, 37);
        sViewsWithIds.put(R.id.iv_exception_car_tips, 38);
        sViewsWithIds.put(R.id.iv_homepage_completed, 39);
        sViewsWithIds.put(R.id.tv_day_sum_capatity_tips, 40);
        sViewsWithIds.put(R.id.iv_total_workload, 41);
        sViewsWithIds.put(R.id.tv_day_sum_mileage_tips, 42);
        sViewsWithIds.put(R.id.id_iv_divide_long_line, 43);
        sViewsWithIds.put(R.id.id_tv_today_xl, 44);
        sViewsWithIds.put(R.id.tv_today_sum_capatity_tip, 45);
        sViewsWithIds.put(R.id.tv_today_sum_mileage_tip, 46);
        sViewsWithIds.put(R.id.id_tv_mouth_statistic, 47);
        sViewsWithIds.put(R.id.ic_arrow_mouth_task, 48);
        sViewsWithIds.put(R.id.tv_mouth_sum_capatity_tip, 49);
        sViewsWithIds.put(R.id.tv_mouth_sum_mileage, 50);
        sViewsWithIds.put(R.id.tv_mouth_sum_mileage_tip, 51);
        sViewsWithIds.put(R.id.id_view_bottomLongLine, 52);
        sViewsWithIds.put(R.id.ll_no_instruction, 53);
        sViewsWithIds.put(R.id.id_iv_empty, 54);
        sViewsWithIds.put(R.id.id_tv_emptyTip, 55);
        sViewsWithIds.put(R.id.id_tv_vehicle_failure, 56);
        sViewsWithIds.put(R.id.id_tv_change_tyre, 57);
        sViewsWithIds.put(R.id.id_tv_addOil, 58);
        sViewsWithIds.put(R.id.id_tv_day_night_exchange, 59);
    }
    // views
    private final CustomDinbFontTextView mboundView13;
    /**
     * Views without a matching superclass field. mboundView13 shows today's load text, and the
     * LinearLayouts at slots 8, 15 and 17 to 20 only receive click listeners in executeBindings.
     */
    private final LinearLayout mboundView15;
    private final LinearLayout mboundView17;
    private final LinearLayout mboundView18;
    private final LinearLayout mboundView19;
    private final LinearLayout mboundView20;
    private final LinearLayout mboundView8;
    // listeners
    private final View.OnClickListener mCallback27;
    /**
     * Each listener wraps this binding with a source id from 1 to 8, set in the constructor, that
     * _internalCallbackOnClick switches on. They are created once and attached only on a full
     * refresh.
     */
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback34;

    /**
     * mapBindings walks the inflated root and fills a 60-slot array, taking tagged views for the
     * low slots and the id-mapped views listed in sViewsWithIds for the rest.
     */
    public ActivityTruck2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the superclass is the number of observable slots, matching the single slot 0
     * that setMainData registers.
     */
    private ActivityTruck2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CarouselView) bindings[28]
            , (FrameLayout) bindings[29]
            , (ImageView) bindings[48]
            , (ImageView) bindings[37]
            , (CommonHeaderView) bindings[22]
            , (FrameLayout) bindings[24]
            , (ImageView) bindings[43]
            , (ImageView) bindings[54]
            , (RelativeLayout) bindings[26]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[34]
            , (SwipeRefreshLayout) bindings[23]
            , (TextView) bindings[58]
            , (TextView) bindings[57]
            , (TextView) bindings[59]
            , (TextView) bindings[55]
            , (TextView) bindings[1]
            , (TextView) bindings[47]
            , (TextView) bindings[6]
            , (TextView) bindings[33]
            , (TextView) bindings[36]
            , (TextView) bindings[44]
            , (TextView) bindings[56]
            , (View) bindings[52]
            , (ImageView) bindings[38]
            , (ImageView) bindings[39]
            , (ImageView) bindings[3]
            , (ImageView) bindings[41]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[53]
            , (RelativeLayout) bindings[10]
            , (DispatchScrollView) bindings[35]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[7]
            , (CustomDinbFontTextView) bindings[9]
            , (TextView) bindings[40]
            , (CustomDinbFontTextView) bindings[12]
            , (TextView) bindings[42]
            , (CustomDinbFontTextView) bindings[11]
            , (CustomDinbFontTextView) bindings[16]
            , (TextView) bindings[49]
            , (CustomDinbFontTextView) bindings[50]
            , (TextView) bindings[51]
            , (TextView) bindings[5]
            , (TextView) bindings[31]
            , (TextView) bindings[2]
            , (TextView) bindings[45]
            , (CustomDinbFontTextView) bindings[14]
            , (TextView) bindings[46]
            );
        // Clearing the tags that mapBindings used to locate these views leaves the tag free for
        // other use. setRootTag then marks the root so the binding can be found from it.
        this.idLayRootMain.setTag(null);
        this.idTvExcuteCarNum.setTag(null);
        this.idTvNextTask.setTag(null);
        this.ivTaskException.setTag(null);
        this.llNoArtificialDispatch.setTag(null);
        this.mboundView13 = (CustomDinbFontTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rlExceptionCarTips.setTag(null);
        this.toMore.setTag(null);
        this.tvArtificialDispatch.setTag(null);
        this.tvDaySumCapatity.setTag(null);
        this.tvDaySumMileage.setTag(null);
        this.tvExceptionCarNum.setTag(null);
        this.tvMouthSumCapatity.setTag(null);
        this.tvNowTask.setTag(null);
        this.tvState.setTag(null);
        this.tvTodaySumMileage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        // Source ids map to clicks: 1 is ivTaskException, 2 is mboundView8, 3 is mboundView15, 4
        // to 7 are mboundView17 to mboundView20, and 8 is toMore, as wired at the end of
        // executeBindings.
        mCallback30 = new OnClickListener(this, 4);
        mCallback28 = new OnClickListener(this, 2);
        mCallback32 = new OnClickListener(this, 6);
        mCallback31 = new OnClickListener(this, 5);
        mCallback33 = new OnClickListener(this, 7);
        mCallback29 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 8);
        // Runs last, after every view field is assigned, because it schedules the first
        // executeBindings. It also replaces the all-ones initial value of mDirtyFlags with only
        // the full-refresh bit.
        invalidateAll();
    }

    /**
     * Bit 0x80 stands for a full refresh. Every mask that writes views in executeBindings (0x81,
     * 0x8d, 0x91, 0xa1, 0xc1, 0x80) includes it, so one pass recomputes all texts and visibilities
     * and attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x80 alone already reaches every write
                // block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a change has arrived that executeBindings has not yet
     * consumed. The check holds the same lock the writers use.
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
     * Ids 32 and 28 are the only variables this layout accepts. Any other id returns false so a
     * caller can tell nothing was applied, and an object of the wrong type throws
     * ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 32: mainData, 28: mainViewModel
        if (32 == variableId) {
            setMainData((TruckMainData) variable);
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
     * Registering at observable slot 0 comes first so later property changes on the new object
     * reach onFieldChange. Bit 0x1 then forces every mainData-derived value to be recomputed,
     * because each mask that reads mainData contains 0x1.
     */
    @Override
    public void setMainData(TruckMainData mainData) {
        updateRegistration(0, mainData);
        this.mMainData = mainData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Only stores the reference and sets bit 0x2. No mask tested in executeBindings contains 0x2,
     * so no view is rewritten. The new view model takes effect on the next click, because the
     * callbacks read mMainViewModel when they run.
     */
    @Override
    public void setMainViewModel(MainViewModel mainViewModel) {
        this.mMainViewModel = mainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered observable, so any other slot returns false and triggers no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainData((TruckMainData) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the data object into a dirty bit; returning true tells the
     * framework a rebind is needed. Id 0 marks the whole object (0x1). The others narrow the work:
     * 0x4 and 0x8 only refresh idTvNextTask, 0x10 the getCarNum text, 0x20 the getSumCapatity
     * text, and 0x40 the getMonthCarNum text. Unknown ids return false.
     */
    private boolean onChangeMainData(TruckMainData mainData, int fieldId) {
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
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Steps run in a fixed order because each block reads branch bits set by the blocks before it;
     * moving a block changes which values get computed. When mainData is null, every getter result
     * is replaced by null or zero, which leads to the empty and rod_text branches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a setMainData call during the pass cannot mix two objects into
        // one binding.
        TruckMainData mainData = mMainData;
        // the high bits of dirtyFlags record which conditional branches have to be evaluated
        String planExcavatorSerialNo;
        int todayUnLoad;
        int todayLoad;
        int status;
        boolean isEmptyPlanExcavatorSerialNo;
        boolean hasTodayUnLoad;
        boolean hasTodayLoad;
        boolean isDeviceNotNormal;
        boolean isEmptyCarStatus;
        boolean isUnloading;
        int exceptionTipsVisibility;
        String exceptionCarNumText;
        String dayCapatityText;
        String monthCapatityText;
        String sumCapatityText;

        // 0xfd is every input bit except 0x2, since the view model feeds no view.
        if ((dirtyFlags & 0xfdL) != 0) {
            // On a whole-object change, the five core values are fetched once here. Their outcomes
            // are recorded as branch bits for the later steps.
            if ((dirtyFlags & 0x81L) != 0) {
                int errorCarNum;
                int deviceStatus;
                if (mainData != null) {
                    planExcavatorSerialNo = mainData.getPlanExcavatorSerialNo();
                    todayUnLoad = mainData.getTodayUnLoad();
                    errorCarNum = mainData.getErrorCarNum();
                    deviceStatus = mainData.getDeviceStatus();
                    todayLoad = mainData.getTodayLoad();
                }
                else {
                    planExcavatorSerialNo = null;
                    todayUnLoad = 0;
                    deviceStatus = 0;
                    todayLoad = 0;
                    errorCarNum = 0;
                }
                isEmptyPlanExcavatorSerialNo = TextUtils.isEmpty(planExcavatorSerialNo);
                hasTodayUnLoad = todayUnLoad > 0;
                boolean hasErrorCar = errorCarNum > 0;
                exceptionCarNumText = tvExceptionCarNum.getResources().getString(R.string.add_text, errorCarNum);
                // Only deviceStatus 2 clears isDeviceNotNormal. Any other value, including the 0
                // used when mainData is null, makes isArtificialDispatch true, which shows
                // tvArtificialDispatch with in_trouble_exception_text.
                isDeviceNotNormal = deviceStatus != 2;
                hasTodayLoad = todayLoad > 0;

                // Each pair of bits records which side of a test was taken. For example,
                // 0x800000000000 means planExcavatorSerialNo is empty, and planBurstNo is fetched
                // later only in that case.
                dirtyFlags |= isEmptyPlanExcavatorSerialNo ? 0x800000000000L : 0x400000000000L;
                dirtyFlags |= hasTodayUnLoad ? 0x200000000000L : 0x100000000000L;
                dirtyFlags |= hasErrorCar ? 0x800000L : 0x400000L;
                if (isDeviceNotNormal) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000000L;
                }
                dirtyFlags |= hasTodayLoad ? 0x200000L : 0x100000L;

                // Example: errorCarNum 3 makes rlExceptionCarTips VISIBLE and formats add_text
                // with 3 for tvExceptionCarNum. errorCarNum 0 gives GONE.
                exceptionTipsVisibility = hasErrorCar ? View.VISIBLE : View.GONE;
            }
            else {
                planExcavatorSerialNo = null;
                exceptionCarNumText = null;
                todayUnLoad = 0;
                isDeviceNotNormal = false;
                hasTodayLoad = false;
                exceptionTipsVisibility = 0;
                todayLoad = 0;
                isEmptyPlanExcavatorSerialNo = false;
                hasTodayUnLoad = false;
            }

            // Status feeds both the next-task text (bits 0x4 and 0x8) and the state text (0x1 and
            // 0x80). Status 7 sets 0x80000000000, which enables the next-excavator reads further
            // down.
            if ((dirtyFlags & 0x8dL) != 0) {
                if (mainData != null) {
                    status = mainData.getStatus();
                }
                else {
                    status = 0;
                }
                isUnloading = status == 7;
                if ((dirtyFlags & 0x10000000L) != 0) {
                    dirtyFlags |= isUnloading ? 0x80000L : 0x40000L;
                }
                dirtyFlags |= isUnloading ? 0x80000000000L : 0x40000000000L;
                // Status 2 is tested only on a whole-object change, because only the state text
                // written under 0x81 uses it.
                if ((dirtyFlags & 0x81L) != 0) {
                    isEmptyCarStatus = status == 2;
                    dirtyFlags |= isEmptyCarStatus ? 0x8000000000000L : 0x4000000000000L;
                }
                else {
                    isEmptyCarStatus = false;
                }
            }
            else {
                status = 0;
                isUnloading = false;
                isEmptyCarStatus = false;
            }

            // Example: getCarNum 12 formats s_text with 12 for tvDaySumCapatity; a null mainData
            // formats 0.
            if ((dirtyFlags & 0x91L) != 0) {
                int carNum = mainData != null ? mainData.getCarNum() : 0;
                dayCapatityText = tvDaySumCapatity.getResources().getString(R.string.s_text, carNum);
            }
            else {
                dayCapatityText = null;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                int monthCarNum = mainData != null ? mainData.getMonthCarNum() : 0;
                monthCapatityText = tvMouthSumCapatity.getResources().getString(R.string.s_text, monthCarNum);
            }
            else {
                monthCapatityText = null;
            }
            // The float from getSumCapatity goes through f_text into tvDaySumMileage. The final
            // write uses the same 0xa1 mask.
            if ((dirtyFlags & 0xa1L) != 0) {
                float sumCapatity = mainData != null ? mainData.getSumCapatity() : 0.0F;
                sumCapatityText = tvDaySumMileage.getResources().getString(R.string.f_text, sumCapatity);
            }
            else {
                sumCapatityText = null;
            }
        }
        else {
            // No mainData-related bit is set, so every derived value takes a default. The write
            // blocks below use masks that are also clear, so these views are left untouched.
            dayCapatityText = null;
            sumCapatityText = null;
            monthCapatityText = null;
            exceptionCarNumText = null;
            planExcavatorSerialNo = null;
            todayUnLoad = 0;
            isDeviceNotNormal = false;
            hasTodayLoad = false;
            exceptionTipsVisibility = 0;
            status = 0;
            todayLoad = 0;
            isUnloading = false;
            isEmptyPlanExcavatorSerialNo = false;
            hasTodayUnLoad = false;
            isEmptyCarStatus = false;
        }

        String todayUnLoadText;
        // Bit 0x200000000000 was set only when todayUnLoad is above 0. For example, 5 formats
        // s_text with 5, while 0 leads to rod_text in the 0x81 block below.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            todayUnLoadText = tvTodaySumMileage.getResources().getString(R.string.s_text, todayUnLoad);
        }
        else {
            todayUnLoadText = null;
        }

        String planBurstNo;
        boolean isNowTaskEmpty;
        boolean isHeavyDriving;
        boolean isStatus20;
        // Serves two later decisions. planBurstNo is read only when the serial number is empty.
        // Status is re-read for the 5 and 20 tests only on the branches that need them: status not
        // 2, or deviceStatus 2.
        if ((dirtyFlags & 0x4801000000100L) != 0) {
            if ((dirtyFlags & 0x800000000000L) != 0) {
                if (mainData != null) {
                    planBurstNo = mainData.getPlanBurstNo();
                }
                else {
                    planBurstNo = null;
                }
                isNowTaskEmpty = TextUtils.isEmpty(planBurstNo);
            }
            else {
                planBurstNo = null;
                isNowTaskEmpty = false;
            }
            if ((dirtyFlags & 0x4001000000100L) != 0) {
                if (mainData != null) {
                    status = mainData.getStatus();
                }
                if ((dirtyFlags & 0x4000000000000L) != 0) {
                    isHeavyDriving = status == 5;
                    dirtyFlags |= isHeavyDriving ? 0x2000L : 0x1000L;
                }
                else {
                    isHeavyDriving = false;
                }
                // Status 20 matters only when deviceStatus is 2, because any other device status
                // already makes isArtificialDispatch true.
                if ((dirtyFlags & 0x1000000100L) != 0) {
                    isStatus20 = status == 20;
                    if ((dirtyFlags & 0x1000000000L) != 0) {
                        dirtyFlags |= isStatus20 ? 0x200000000L : 0x100000000L;
                    }
                }
                else {
                    isStatus20 = false;
                }
            }
            else {
                isHeavyDriving = false;
                isStatus20 = false;
            }
        }
        else {
            planBurstNo = null;
            isHeavyDriving = false;
            isNowTaskEmpty = false;
            isStatus20 = false;
        }

        String todayLoadText;
        if ((dirtyFlags & 0x200000L) != 0) {
            todayLoadText = mboundView13.getResources().getString(R.string.s_text, todayLoad);
        }
        else {
            todayLoadText = null;
        }

        boolean isArtificialDispatch;
        if ((dirtyFlags & 0x81L) != 0) {
            // Example: deviceStatus 2 with status 20 gives true. deviceStatus 2 with status 5
            // gives false, and the no-artificial-dispatch layout stays unless status is 23.
            isArtificialDispatch = isDeviceNotNormal || isStatus20;
            if (!hasTodayLoad) {
                todayLoadText = mboundView13.getResources().getString(R.string.rod_text);
            }
            if (!hasTodayUnLoad) {
                todayUnLoadText = tvTodaySumMileage.getResources().getString(R.string.rod_text);
            }
            // nowTaskText becomes rod_text only when both planExcavatorSerialNo and planBurstNo
            // are empty. A non-empty serial number always selects the formatted string_hello_user
            // text.
            if (!isEmptyPlanExcavatorSerialNo) {
                isNowTaskEmpty = false;
            }
            if (isArtificialDispatch) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000000000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000000000L;
            }
            dirtyFlags |= isNowTaskEmpty ? 0x80000000L : 0x40000000L;
        }
        else {
            todayUnLoadText = null;
            todayLoadText = null;
            isArtificialDispatch = false;
            isNowTaskEmpty = false;
        }

        String nowTaskText;
        boolean isStatus21;
        boolean isCharging;
        boolean isNoJob;
        // The mask joins branches recorded above: not status 5 (0x1000), no artificial dispatch
        // (0x4000, 0x10000000000), device status 2 without status 20 (0x100000000), and a
        // non-empty now task (0x40000000).
        if ((dirtyFlags & 0x10140005000L) != 0) {
            if ((dirtyFlags & 0x40000000L) != 0) {
                String currentBurstNo = mainData != null ? mainData.getPlanBurstNo() : planBurstNo;
                nowTaskText = tvNowTask.getResources().getString(R.string.string_hello_user, planExcavatorSerialNo, currentBurstNo);
            }
            else {
                nowTaskText = null;
            }
            if ((dirtyFlags & 0x10100005000L) != 0) {
                status = mainData != null ? mainData.getStatus() : status;
                // Status 23 and status 21 count only when artificial dispatch was not already
                // chosen, and status 4 only when status 5 was ruled out. Each result feeds a chain
                // in which an earlier branch already wins.
                isNoJob = (dirtyFlags & 0x10100000000L) != 0 && status == 23;
                isStatus21 = (dirtyFlags & 0x4000L) != 0 && status == 21;
                if ((dirtyFlags & 0x1000L) != 0) {
                    isCharging = status == 4;
                    dirtyFlags |= isCharging ? 0x20000000L : 0x10000000L;
                }
                else {
                    isCharging = false;
                }
            }
            else {
                isCharging = false;
                isNoJob = false;
                isStatus21 = false;
            }
        }
        else {
            nowTaskText = null;
            isCharging = false;
            isNoJob = false;
            isStatus21 = false;
        }

        int noArtificialDispatchVisibility;
        int artificialDispatchVisibility;
        if ((dirtyFlags & 0x81L) != 0) {
            // A chain of forced flags starts here. Artificial dispatch forces isStatus21, which
            // below forces isStatus3, which forces hideState. So tvState and idTvExcuteCarNum are
            // hidden when isArtificialDispatch holds or status is 21, 3 or 1.
            if (isArtificialDispatch) {
                isStatus21 = true;
            }
            if (isNowTaskEmpty) {
                nowTaskText = tvNowTask.getResources().getString(R.string.rod_text);
            }
            // Example: deviceStatus 2 and status 23 give isArtificialDispatch false but isNoJob
            // true. tvArtificialDispatch becomes VISIBLE and llNoArtificialDispatch GONE.
            boolean showArtificialDispatch = isArtificialDispatch || isNoJob;
            dirtyFlags |= isStatus21 ? 0x8000000L : 0x4000000L;
            if (showArtificialDispatch) {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x2000000000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x1000000000000L;
            }
            noArtificialDispatchVisibility = showArtificialDispatch ? View.GONE : View.VISIBLE;
            artificialDispatchVisibility = showArtificialDispatch ? View.VISIBLE : View.GONE;
        }
        else {
            nowTaskText = null;
            artificialDispatchVisibility = 0;
            noArtificialDispatchVisibility = 0;
            isStatus21 = false;
        }

        String artificialDispatchText;
        // Runs only on the deviceStatus 2 branch. Status 20 or 23 selects no_job_text, and any
        // other status selects empty_text. The next block uses in_trouble_exception_text when the
        // device status is not 2, so each whole-object refresh ends with one of these three.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (isStatus20) {
                isNoJob = true;
            }
            dirtyFlags |= isNoJob ? 0x800L : 0x400L;
            if (isNoJob) {
                artificialDispatchText = tvArtificialDispatch.getResources().getString(R.string.no_job_text);
            }
            else {
                artificialDispatchText = tvArtificialDispatch.getResources().getString(R.string.empty_text);
            }
        }
        else {
            artificialDispatchText = null;
        }
        if ((dirtyFlags & 0x81L) != 0) {
            if (isDeviceNotNormal) {
                artificialDispatchText = tvArtificialDispatch.getResources().getString(R.string.in_trouble_exception_text);
            }
        }
        else {
            artificialDispatchText = null;
        }

        long unloadingCheck = dirtyFlags & 0x10000000L;
        // Evaluated before the forcing below: status 3 counts only when bit 0x4000000 (isStatus21
        // false) was set.
        boolean isStatus3 = (dirtyFlags & 0x4000000L) != 0 && status == 3;
        String unloadingText;
        // Bit 0x10000000 was set when status 4 was ruled out. This picks unloading_text for status
        // 7 and empty_text otherwise, as the last fallback of the state text.
        if (unloadingCheck != 0) {
            isUnloading = status == 7;
            dirtyFlags |= isUnloading ? 0x80000L : 0x40000L;
            if ((dirtyFlags & 0x8dL) != 0) {
                dirtyFlags |= isUnloading ? 0x80000000000L : 0x40000000000L;
            }
            unloadingText = tvState.getResources().getString(isUnloading ? R.string.unloading_text : R.string.empty_text);
        }
        else {
            unloadingText = null;
        }

        if ((dirtyFlags & 0x81L) != 0) {
            if (isStatus21) {
                isStatus3 = true;
            }
            dirtyFlags |= isStatus3 ? 0x20000L : 0x10000L;
        }
        else {
            isStatus3 = false;
        }

        // State text priority across the next three steps: status 2 gives empty_car_text, 5 gives
        // heavy_vehicle_driving_text, 4 gives charge_in_text, 7 gives unloading_text, and anything
        // else gives empty_text. Example: status 4 sets 0x4000000000000 (not 2) and 0x1000 (not
        // 5), so isCharging picks charge_in_text.
        String stateText = (dirtyFlags & 0x1000L) != 0
                ? isCharging ? tvState.getResources().getString(R.string.charge_in_text) : unloadingText : null;
        // For status 2 this branch nulls the text, and the following block replaces it with
        // empty_car_text.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            if (isHeavyDriving) {
                stateText = tvState.getResources().getString(R.string.heavy_vehicle_driving_text);
            }
        }
        else {
            stateText = null;
        }
        if ((dirtyFlags & 0x81L) != 0) {
            if (isEmptyCarStatus) {
                stateText = tvState.getResources().getString(R.string.empty_car_text);
            }
        }
        else {
            stateText = null;
        }

        String nextExcavatorNo;
        boolean isEmptyNextExcavatorNo;
        // Bit 0x80000000000 means status 7. Only then are the next-task fields read, since every
        // other status shows rod_text for the next task.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if (mainData != null) {
                nextExcavatorNo = mainData.getNextExcavatorNo();
            }
            else {
                nextExcavatorNo = null;
            }
            isEmptyNextExcavatorNo = TextUtils.isEmpty(nextExcavatorNo);
            dirtyFlags |= isEmptyNextExcavatorNo ? 0x800000000L : 0x400000000L;
        }
        else {
            nextExcavatorNo = null;
            isEmptyNextExcavatorNo = false;
        }

        // Status 1 hides the state only when the chain above has not already hidden it (bit
        // 0x10000).
        boolean hideState = (dirtyFlags & 0x10000L) != 0 && status == 1;
        int stateVisibility;
        if ((dirtyFlags & 0x81L) != 0) {
            if (isStatus3) {
                hideState = true;
            }
            dirtyFlags |= hideState ? 0x20000000000000L : 0x10000000000000L;
            stateVisibility = hideState ? View.GONE : View.VISIBLE;
        }
        else {
            stateVisibility = 0;
        }

        String nextBurstNo;
        boolean isNextTaskEmpty;
        // nextBurstNo is read only when nextExcavatorNo is empty. rod_text results only when both
        // are empty, mirroring the now-task logic.
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (mainData != null) {
                nextBurstNo = mainData.getNextBurstNo();
            }
            else {
                nextBurstNo = null;
            }
            isNextTaskEmpty = TextUtils.isEmpty(nextBurstNo);
        }
        else {
            nextBurstNo = null;
            isNextTaskEmpty = false;
        }
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if (!isEmptyNextExcavatorNo) {
                isNextTaskEmpty = false;
            }
            dirtyFlags |= isNextTaskEmpty ? 0x8000000000L : 0x4000000000L;
        }
        else {
            isNextTaskEmpty = false;
        }

        String nextTaskText;
        // Example: status 7 with a non-empty nextExcavatorNo formats string_hello_user with the
        // excavator number and the next burst number.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            String nextTaskBurstNo = mainData != null ? mainData.getNextBurstNo() : nextBurstNo;
            nextTaskText = idTvNextTask.getResources().getString(R.string.string_hello_user, nextExcavatorNo, nextTaskBurstNo);
        }
        else {
            nextTaskText = null;
        }
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if (isNextTaskEmpty) {
                nextTaskText = idTvNextTask.getResources().getString(R.string.rod_text);
            }
        }
        else {
            nextTaskText = null;
        }

        // idTvNextTask is rewritten whenever bit 0x1, 0x4, 0x8 or 0x80 is set. It shows rod_text
        // unless status is 7, in which case it shows the next-task text built above. Example:
        // status 5 shows rod_text whatever the next-task fields hold.
        long nextTaskDirty = dirtyFlags & 0x8dL;
        String nextTaskDisplayText = nextTaskDirty != 0
                ? !isUnloading ? idTvNextTask.getResources().getString(R.string.rod_text) : nextTaskText : null;

        // Views derived from the core values are written together on a whole-object change.
        // tvState and idTvExcuteCarNum share one visibility.
        if ((dirtyFlags & 0x81L) != 0) {
            this.idTvExcuteCarNum.setVisibility(stateVisibility);
            this.llNoArtificialDispatch.setVisibility(noArtificialDispatchVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, todayLoadText);
            this.rlExceptionCarTips.setVisibility(exceptionTipsVisibility);
            TextViewBindingAdapter.setText(this.tvArtificialDispatch, artificialDispatchText);
            this.tvArtificialDispatch.setVisibility(artificialDispatchVisibility);
            TextViewBindingAdapter.setText(this.tvExceptionCarNum, exceptionCarNumText);
            TextViewBindingAdapter.setText(this.tvNowTask, nowTaskText);
            TextViewBindingAdapter.setText(this.tvState, stateText);
            this.tvState.setVisibility(stateVisibility);
            TextViewBindingAdapter.setText(this.tvTodaySumMileage, todayUnLoadText);
        }
        if (nextTaskDirty != 0) {
            TextViewBindingAdapter.setText(this.idTvNextTask, nextTaskDisplayText);
        }
        // The listeners are final, so they are attached only on a full refresh and not after each
        // data change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.ivTaskException.setOnClickListener(mCallback27);
            this.mboundView15.setOnClickListener(mCallback29);
            this.mboundView17.setOnClickListener(mCallback30);
            this.mboundView18.setOnClickListener(mCallback31);
            this.mboundView19.setOnClickListener(mCallback32);
            this.mboundView20.setOnClickListener(mCallback33);
            this.mboundView8.setOnClickListener(mCallback28);
            this.toMore.setOnClickListener(mCallback34);
        }
        // The three aggregate texts have their own masks, so a single-property change rewrites
        // only its view.
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.tvDaySumCapatity, dayCapatityText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.tvDaySumMileage, sumCapatityText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.tvMouthSumCapatity, monthCapatityText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId comes from the OnClickListener built in the constructor. Each case reads the
        // fields at click time and does nothing while the view model is null. Case 1 also needs
        // mainData, because it passes getTaskDeviceInfoId.
        switch(sourceId) {
            case 1: {
                TruckMainData mainData = mMainData;
                MainViewModel mainViewModel = mMainViewModel;
                if (mainViewModel != null) {
                    if (mainData != null) {
                        mainViewModel.getTaskExceptionList(mainData.getTaskDeviceInfoId());
                    }
                }
                break;
            }
            // Cases 2 and 3 call the same method with 1 and 2, from mboundView8 and mboundView15
            // respectively.
            case 2: {
                MainViewModel mainViewModel = mMainViewModel;
                if (mainViewModel != null) {
                    mainViewModel.toTruckManager(1);
                }
                break;
            }
            case 3: {
                MainViewModel mainViewModel = mMainViewModel;
                if (mainViewModel != null) {
                    mainViewModel.toTruckManager(2);
                }
                break;
            }
            // Cases 4 to 7 come from mboundView17 to mboundView20, each mapped to one no-argument
            // view-model call.
            case 4: {
                MainViewModel mainViewModel = mMainViewModel;
                if (mainViewModel != null) {
                    mainViewModel.uploadCarHitch();
                }
                break;
            }
            case 5: {
                MainViewModel mainViewModel = mMainViewModel;
                if (mainViewModel != null) {
                    mainViewModel.uploadNeedChangeTyre();
                }
                break;
            }
            case 6: {
                MainViewModel mainViewModel = mMainViewModel;
                if (mainViewModel != null) {
                    mainViewModel.uploadNeeAddOil();
                }
                break;
            }
            case 7: {
                MainViewModel mainViewModel = mMainViewModel;
                if (mainViewModel != null) {
                    mainViewModel.changeDayNight();
                }
                break;
            }
            case 8: {
                MainViewModel mainViewModel = mMainViewModel;
                if (mainViewModel != null) {
                    mainViewModel.goToMoreFunctions();
                }
                break;
            }
            // Source ids outside 1 to 8 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
