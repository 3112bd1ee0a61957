/*
 * Fills the child_diggle_shs_layout views from the yieldJobModel field of the main view model. It
 * writes the job name into a today heading, today's count into a rolling text and today's yield as
 * formatted text. A delay view is shown only while a discharge count is recorded, and a no-data
 * hint replaces the statistics block when there is no job. setMainViewModel, a change of the
 * observed field or invalidateAll set a bit in mDirtyFlags and request a rebind; executeBindings
 * then takes those bits, moves its observer to the current field and writes every bound view.
 */
package com.jalmetor.minedigitization.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.YieldJobModel;
import com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzDiggleMainViewModel;

public class ChildDiggleShsLayoutBindingImpl extends ChildDiggleShsLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 23 of the 24-entry binding array are found by these view ids; slots 0 to 6 hold
     * the root and the six views bound below, found by their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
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

    /**
     * 根布局
     */
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Bits 0x1 field changed, 0x2 view model replaced, 0x4 invalidate all; it stays at -1 until
     * the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ChildDiggleShsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ChildDiggleShsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes idLayStatisticBg, 2 idTvTodayStatistic, 3 rollingTextView, 4
        // tvDaySumMileage, 5 tvDelay and 6 noData; a slot in the wrong place would fail its cast
        // or bind the wrong view.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[20], (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[22], (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[14], (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[6], (android.widget.RelativeLayout) bindings[18]
                , (com.yy.mobile.rollingtextview.RollingTextView) bindings[3], (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[11]
                , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[4]
                , (android.widget.TextView) bindings[15], (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[17]);
        // Tags on these views served only to locate them in mapBindings and are cleared now that
        // the references are stored.
        this.idLayStatisticBg.setTag(null);
        this.idTvTodayStatistic.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noData.setTag(null);
        this.rollingTextView.setTag(null);
        this.tvDaySumMileage.setTag(null);
        this.tvDelay.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first scheduled pass can read every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 28, the main view model, is handled; an object of another type throws
        // ClassCastException at the cast.
        if (28 == variableId) {
            setMainViewModel((RzDiggleMainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable RzDiggleMainViewModel MainViewModel) {
        // The model is stored before the 0x2 bit is set, so the scheduled pass reads the new
        // value; null leads to the empty state.
        this.mMainViewModel = MainViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the yieldJobModel field registered in executeBindings, the only
                // observed slot.
                return onChangeMainViewModelYieldJobModel((ObservableField<YieldJobModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMainViewModelYieldJobModel(ObservableField<YieldJobModel> MainViewModelYieldJobModel, int fieldId) {
        // Field id 0 means the whole value was replaced; returning true asks the base class to
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps changes made during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RzDiggleMainViewModel mainViewModel = mMainViewModel;
        YieldJobModel yieldJobModelValue = null;
        boolean yieldJobModelNull = false;
        boolean isEmpty = false;
        boolean hideDelay = false;
        // 0 equals View.VISIBLE, so the delay view is shown unless hideDelay becomes true.
        int tvDelayVisibility = 0;
        int statisticVisibility = 0;
        int noDataVisibility = 0;
        String todayStatisticString = null;
        String todayTotalYieldString = null;
        String todayTotalNumString = null;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<YieldJobModel> yieldJobModel = null;
            if (mainViewModel != null) {
                yieldJobModel = mainViewModel.yieldJobModel;
            }
            // Moves the observer to the current field, or drops it when the view model or field is
            // null, so an old view model no longer triggers passes.
            updateRegistration(0, yieldJobModel);
            if (yieldJobModel != null) {
                yieldJobModelValue = yieldJobModel.get();
            }
            yieldJobModelNull = yieldJobModelValue == null;
            if (yieldJobModelNull) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            String jobName = yieldJobModelValue != null ? yieldJobModelValue.getJobName() : null;
            // Formatted on every triggered pass, even for a null model, in which case jobName is
            // null.
            todayStatisticString = idTvTodayStatistic.getResources().getString(R.string.string_today, jobName);
        }
        // the job id is only read when a model is present
        if ((dirtyFlags & 0x8L) != 0) {
            isEmpty = TextUtils.isEmpty(yieldJobModelValue != null ? yieldJobModelValue.getJobId() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (yieldJobModelNull) {
                isEmpty = true;
            }
            if (isEmpty) {
                dirtyFlags |= 0x40L | 0x100L | 0x1000L | 0x4000L | 0x10000L;
            } else {
                dirtyFlags |= 0x20L | 0x80L | 0x800L | 0x2000L | 0x8000L;
            }
            // statistics are shown only with a job, the empty hint otherwise
            statisticVisibility = isEmpty ? View.GONE : View.VISIBLE;
            noDataVisibility = isEmpty ? View.VISIBLE : View.GONE;
        } else {
            isEmpty = false;
        }
        // Read only when 0x80 marks a non-empty job id; otherwise 0 is used, and the count is
        // replaced by empty_text below anyway.
        int todayTotalNum = (dirtyFlags & 0x80L) != 0 && yieldJobModelValue != null ? yieldJobModelValue.getTodayTotalNum() : 0;
        // 0x2000 is set for a non-empty job; then dischargeNum 0 sets hideDelay and hides the
        // delay view, while dischargeNum 3 keeps it visible.
        if ((dirtyFlags & 0x2000L) != 0 && (yieldJobModelValue != null ? yieldJobModelValue.getDischargeNum() : 0) == 0) {
            hideDelay = true;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // With 0x8000, set for a non-empty job, a yield of 2.5f becomes
            // getString(R.string.f_text, 2.5f).
            float todayTotalYield = yieldJobModelValue != null ? yieldJobModelValue.getTodayTotalYield() : 0f;
            todayTotalYieldString = tvDaySumMileage.getResources().getString(R.string.f_text, Float.valueOf(todayTotalYield));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Unlike the yield text, the count always goes through s_text: for an empty job it
            // wraps the empty_text string, otherwise the boxed count.
            Object todayTotalNumValue = isEmpty ? rollingTextView.getResources().getString(R.string.empty_text) : Integer.valueOf(todayTotalNum);
            if (isEmpty) {
                hideDelay = true;
                todayTotalYieldString = tvDaySumMileage.getResources().getString(R.string.empty_text);
            }
            dirtyFlags |= hideDelay ? 0x400L : 0x200L;
            todayTotalNumString = rollingTextView.getResources().getString(R.string.s_text, todayTotalNumValue);
            // the delay view is hidden without a job or without any discharge
            if (hideDelay) {
                tvDelayVisibility = View.GONE;
            }
        } else {
            todayTotalYieldString = null;
            todayTotalNumString = null;
        }
        // Views are written only when a trigger bit was set; a pass without one leaves them as
        // they were.
        if ((dirtyFlags & 0x7L) != 0) {
            this.idLayStatisticBg.setVisibility(statisticVisibility);
            TextViewBindingAdapter.setText(this.idTvTodayStatistic, todayStatisticString);
            this.noData.setVisibility(noDataVisibility);
            this.rollingTextView.setText(todayTotalNumString);
            TextViewBindingAdapter.setText(this.tvDaySumMileage, todayTotalYieldString);
            this.tvDelay.setVisibility(tvDelayVisibility);
        }
    }
}
