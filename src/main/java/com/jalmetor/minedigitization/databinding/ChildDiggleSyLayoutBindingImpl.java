/*
 * Implements the child_diggle_sy_layout binding by turning the YieldJobModel held in the view
 * model's yieldJobModel ObservableField into texts and visibilities for six views. Changes arrive
 * in three ways, and each sets one bit of mDirtyFlags under a lock: a new view model is set, the
 * observed field changes, or invalidateAll is called. requestRebind then leads the library to call
 * executeBindings, which takes and clears the bits, moves the listener to the current field,
 * recomputes every value and writes it to the views. Bits above 0x4 are set only on the local copy
 * inside executeBindings, where they decide which model getters are read.
 */
package com.jalmetor.minedigitization.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.YieldJobModel;
import com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzDiggleMainViewModel;
import com.jalmetor.minedigitization.view.CustomDinbFontTextView;
import com.yy.mobile.rollingtextview.RollingTextView;

public class ChildDiggleSyLayoutBindingImpl extends ChildDiggleSyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get array slots 7 to 23; slots 0 to 6
        // hold the root and the six views whose values are set in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_taday_task, 7);
        sViewsWithIds.put(R.id.ll_today_statistic, 8);
        sViewsWithIds.put(R.id.ic_arrow_today_task, 9);
        sViewsWithIds.put(R.id.iv_homepage_completed, 10);
        sViewsWithIds.put(R.id.tv_day_sum_capatity_tips, 11);
        sViewsWithIds.put(R.id.id_iv_divide_long_line, 12);
        sViewsWithIds.put(R.id.iv_delay, 13);
        sViewsWithIds.put(R.id.iv_total_workload, 14);
        sViewsWithIds.put(R.id.tv_day_sum_mileage_tips, 15);
        sViewsWithIds.put(R.id.tv_add_one, 16);
        sViewsWithIds.put(R.id.tv_no_data_text, 17);
        sViewsWithIds.put(R.id.rl_gesture_open, 18);
        sViewsWithIds.put(R.id.tv_change, 19);
        sViewsWithIds.put(R.id.iv_click_retract, 20);
        sViewsWithIds.put(R.id.ll_gesture_open, 21);
        sViewsWithIds.put(R.id.iv_gesture, 22);
        sViewsWithIds.put(R.id.tv_gesture_text, 23);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ChildDiggleSyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ChildDiggleSyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot 0, which is used for
        // yieldJobModel.
        super(bindingComponent, root, 1
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[20]
            , (ImageView) bindings[13]
            , (ImageView) bindings[22]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[18]
            , (RollingTextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[11]
            , (CustomDinbFontTextView) bindings[4]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[23]
            , (TextView) bindings[17]
            );
        // Clears the tags that mapBindings used to locate the expression views, freeing each
        // view's tag for other code.
        this.idLayStatisticBg.setTag(null);
        this.idTvTodayStatistic.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noData.setTag(null);
        this.rollingTextView.setTag(null);
        this.tvDaySumMileage.setTag(null);
        this.tvDelay.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show the layout's own defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh and replaces the initial all-ones value; because
                // executeBindings tests the mask 0x7, this bit recomputes every value.
                mDirtyFlags = 0x4L;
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
        // Lets callers set the variable by its id; a false result tells them this binding has no
        // such variable.
        boolean variableSet = true;
        // 28: mainViewModel
        if (28 == variableId) {
            setMainViewModel((RzDiggleMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable RzDiggleMainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x2 records the new view model. notifyPropertyChanged then alerts listeners of
            // this binding's property 28, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot passed to updateRegistration for yieldJobModel; other slots
        // are unused, so they return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelYieldJobModel((ObservableField<YieldJobModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelYieldJobModel(ObservableField<YieldJobModel> MainViewModelYieldJobModel, int fieldId) {
        // 0: the whole field changed
        if (fieldId == 0) {
            // Only a whole-field change sets bit 0x1. Returning true asks the base class to
            // schedule a rebind, while any other field id returns false and is ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during the
        // bind sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RzDiggleMainViewModel mainViewModel = mMainViewModel;
        ObservableField<YieldJobModel> mainViewModelYieldJobModel = null;
        YieldJobModel mainViewModelYieldJobModelGet = null;
        boolean mainViewModelYieldJobModelGetIsNull = false;
        String idTvTodayStatisticText = null;
        String rollingTextViewStringSText = null;
        String tvDaySumMileageStringFText = null;
        boolean jobIdIsEmpty = false;
        String rollingTextViewText = null;
        String tvDaySumMileageText = null;
        int idLayStatisticBgVisibility = 0;
        int noDataVisibility = 0;
        boolean noDischarge = false;
        int tvDelayVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x7L) != 0) {
            if (mainViewModel != null) {
                // read mainViewModel.yieldJobModel
                mainViewModelYieldJobModel = mainViewModel.yieldJobModel;
            }
            // Re-registering on each pass moves the listener to whichever field the current view
            // model holds; with null, the old listener is dropped.
            updateRegistration(0, mainViewModelYieldJobModel);

            if (mainViewModelYieldJobModel != null) {
                // read mainViewModel.yieldJobModel.get()
                mainViewModelYieldJobModelGet = mainViewModelYieldJobModel.get();
            }

            // read mainViewModel.yieldJobModel.get() == null
            mainViewModelYieldJobModelGetIsNull = mainViewModelYieldJobModelGet == null;
            // These local bits only steer the reads below: with a null model, the getter-based
            // number formatting and the job id check are skipped.
            if (mainViewModelYieldJobModelGetIsNull) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }

            // read mainViewModel.yieldJobModel.get().getJobName()
            String mainViewModelYieldJobModelJobName = mainViewModelYieldJobModelGet != null ? mainViewModelYieldJobModelGet.getJobName() : null;
            idTvTodayStatisticText = idTvTodayStatistic.getResources().getString(R.string.string_today, mainViewModelYieldJobModelJobName);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // read mainViewModel.yieldJobModel.get().getTodayTotalNum()
            int todayTotalNum = mainViewModelYieldJobModelGet != null ? mainViewModelYieldJobModelGet.getTodayTotalNum() : 0;
            // Reached only with a non-null model, because bit 0x200 is set only in that branch;
            // for example, a total of 12 is passed as the int argument of s_text.
            rollingTextViewStringSText = rollingTextView.getResources().getString(R.string.s_text, todayTotalNum);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // read TextUtils.isEmpty(mainViewModel.yieldJobModel.get().getJobId())
            jobIdIsEmpty = TextUtils.isEmpty(mainViewModelYieldJobModelGet != null ? mainViewModelYieldJobModelGet.getJobId() : null);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // read mainViewModel.yieldJobModel.get().getTodayTotalYield()
            float todayTotalYield = mainViewModelYieldJobModelGet != null ? mainViewModelYieldJobModelGet.getTodayTotalYield() : 0.0F;
            tvDaySumMileageStringFText = tvDaySumMileage.getResources().getString(R.string.f_text, todayTotalYield);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // a missing model counts as having no job
            if (mainViewModelYieldJobModelGetIsNull) {
                jobIdIsEmpty = true;
            }
            // With a null model, both counters show rod_text in place of the formatted numbers.
            rollingTextViewText = mainViewModelYieldJobModelGetIsNull ? rollingTextView.getResources().getString(R.string.rod_text) : rollingTextViewStringSText;
            tvDaySumMileageText = mainViewModelYieldJobModelGetIsNull ? tvDaySumMileage.getResources().getString(R.string.rod_text) : tvDaySumMileageStringFText;

            // Bit 0x8000 is set only when a job id is present, so the discharge count is read only
            // in that case.
            if (jobIdIsEmpty) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
            }
            // Example: a model with an empty job id hides the statistics block and shows noData,
            // while a job id of A1 does the reverse.
            idLayStatisticBgVisibility = jobIdIsEmpty ? View.GONE : View.VISIBLE;
            noDataVisibility = jobIdIsEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // read mainViewModel.yieldJobModel.get().getDischargeNum() == 0
            noDischarge = (mainViewModelYieldJobModelGet != null ? mainViewModelYieldJobModelGet.getDischargeNum() : 0) == 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // An absent job forces noDischarge, so tvDelay is hidden whenever noData is shown.
            // Example: job id A1 with a discharge count of 3 leaves tvDelay visible, and a count
            // of 0 hides it.
            if (jobIdIsEmpty) {
                noDischarge = true;
            }
            if (noDischarge) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            tvDelayVisibility = noDischarge ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.idLayStatisticBg.setVisibility(idLayStatisticBgVisibility);
            TextViewBindingAdapter.setText(this.idTvTodayStatistic, idTvTodayStatisticText);
            this.noData.setVisibility(noDataVisibility);
            this.rollingTextView.setText(rollingTextViewText);
            TextViewBindingAdapter.setText(this.tvDaySumMileage, tvDaySumMileageText);
            this.tvDelay.setVisibility(tvDelayVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
