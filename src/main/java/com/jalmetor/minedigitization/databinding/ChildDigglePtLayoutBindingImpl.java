/*
 * Keeps a layout's views in step with the yieldJobModel field of the main view model. The
 * statistics block and the no-data hint swap visibility, and today's and the month's totals are
 * written as text. Setting the view model, a change of the observed field and invalidateAll each
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, moves its observer to the current field and applies every view in one pass. The
 * observer registered there is what calls onFieldChange when the field's value is replaced.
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

public class ChildDigglePtLayoutBindingImpl extends ChildDigglePtLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_taday_task, 5);
        sViewsWithIds.put(R.id.ll_today_statistic, 6);
        sViewsWithIds.put(R.id.id_tv_today_statistic, 7);
        sViewsWithIds.put(R.id.ic_arrow_today_task, 8);
        sViewsWithIds.put(R.id.iv_homepage_completed, 9);
        sViewsWithIds.put(R.id.tv_day_sum_capatity_tips, 10);
        sViewsWithIds.put(R.id.id_iv_divide_long_line, 11);
        sViewsWithIds.put(R.id.id_tv_mouth_statistic, 12);
        sViewsWithIds.put(R.id.ic_arrow_mouth_task, 13);
        sViewsWithIds.put(R.id.ll_mouth_task, 14);
        sViewsWithIds.put(R.id.tv_mouth_sum_capatity_tip, 15);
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
     * Pending-change bits: 0x1 the observed field changed, 0x2 a new view model was set, 0x4
     * everything is invalid; higher bits are only set on the local copy inside executeBindings.
     * Starting at -1 keeps the binding pending until the constructor's invalidateAll narrows it to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ChildDigglePtLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and collects the 24 views before the private
        // constructor casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ChildDigglePtLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[11], (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7], (android.widget.ImageView) bindings[20], (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[9], (android.widget.LinearLayout) bindings[21], (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[18], (com.yy.mobile.rollingtextview.RollingTextView) bindings[2], (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[23]
                , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[3], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[17]);
        // These views were located through their layout tags; once the references are stored the
        // tags are cleared.
        this.idLayStatisticBg.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noData.setTag(null);
        this.rollingTextView.setTag(null);
        this.tvMouthSumCapatity.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so that the first rebind sees every field assigned; it only schedules the
        // binding pass and does not run it at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the initial -1 becomes plain 0x4; every branch in
            // executeBindings tests the 0x7 mask, so this bit alone triggers a full pass.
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
        // 28 is the id the main view model is bound under; any other id returns false and leaves
        // the binding unchanged.
        if (28 == variableId) {
            setMainViewModel((com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzDiggleMainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzDiggleMainViewModel MainViewModel) {
        // The field is written before the bit is set, so the scheduled pass reads the new model;
        // null is accepted and leads executeBindings to the empty state.
        this.mMainViewModel = MainViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's own property 28 before the rebind is scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, by updateRegistration for the view model's
        // yieldJobModel field, so any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeMainViewModelYieldJobModel((androidx.databinding.ObservableField<com.jalmetor.minedigitization.bean.YieldJobModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMainViewModelYieldJobModel(androidx.databinding.ObservableField<com.jalmetor.minedigitization.bean.YieldJobModel> MainViewModelYieldJobModel, int fieldId) {
        // Field id 0 stands for a change of the whole value, as ObservableField reports on set;
        // returning true tells the base class a rebind is needed, other ids are ignored.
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
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzDiggleMainViewModel mainViewModel = mMainViewModel;
        YieldJobModel yieldJobModelValue = null;
        boolean yieldJobModelNull = false;
        boolean yieldJobModelIdEmpty = false;
        int statisticVisibility = 0;
        int noDataVisibility = 0;
        String todayTotalNumString = null;
        String monthTotalNumString = null;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<YieldJobModel> yieldJobModel = null;
            if (mainViewModel != null) {
                yieldJobModel = mainViewModel.yieldJobModel;
            }
            // Moves the slot-0 observer to the current field, or drops it when the view model or
            // its field is null, so a replaced view model no longer triggers updates.
            updateRegistration(0, yieldJobModel);
            if (yieldJobModel != null) {
                yieldJobModelValue = yieldJobModel.get();
            }
            // 0x10 marks a null model and 0x8 a present one; only 0x8 lets the job id be read
            // below.
            yieldJobModelNull = yieldJobModelValue == null;
            if (yieldJobModelNull) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        // the job id is only read when a model is present
        if ((dirtyFlags & 0x8L) != 0) {
            yieldJobModelIdEmpty = TextUtils.isEmpty(yieldJobModelValue != null ? yieldJobModelValue.getJobId() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model counts as an empty job: a null model and a model whose job id is ""
            // both give statistics GONE, no-data VISIBLE and empty_text in both totals.
            if (yieldJobModelNull) {
                yieldJobModelIdEmpty = true;
            }
            if (yieldJobModelIdEmpty) {
                dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x1000L;
            } else {
                dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L;
            }
            // statistics are shown only with a job, the empty hint otherwise
            statisticVisibility = yieldJobModelIdEmpty ? View.GONE : View.VISIBLE;
            noDataVisibility = yieldJobModelIdEmpty ? View.VISIBLE : View.GONE;
        } else {
            yieldJobModelIdEmpty = false;
        }
        // 0x80 is set only for a non-empty job id; for example todayTotalNum 12 becomes
        // getString(R.string.s_text, 12) for the rolling text.
        if ((dirtyFlags & 0x80L) != 0) {
            int todayTotalNum = yieldJobModelValue != null ? yieldJobModelValue.getTodayTotalNum() : 0;
            todayTotalNumString = rollingTextView.getResources().getString(R.string.s_text, Integer.valueOf(todayTotalNum));
        }
        // The month total follows the same rule through 0x800, using the same s_text resource.
        if ((dirtyFlags & 0x800L) != 0) {
            int monthTotalNum = yieldJobModelValue != null ? yieldJobModelValue.getMonthTotalNum() : 0;
            monthTotalNumString = tvMouthSumCapatity.getResources().getString(R.string.s_text, Integer.valueOf(monthTotalNum));
        }
        // An empty job replaces both totals with empty_text; without a trigger bit the strings
        // stay null, but no view is written in that case either.
        if ((dirtyFlags & 0x7L) != 0) {
            if (yieldJobModelIdEmpty) {
                todayTotalNumString = rollingTextView.getResources().getString(R.string.empty_text);
                monthTotalNumString = tvMouthSumCapatity.getResources().getString(R.string.empty_text);
            }
        } else {
            monthTotalNumString = null;
            todayTotalNumString = null;
        }
        // A pass with none of the three trigger bits leaves every view as it was.
        if ((dirtyFlags & 0x7L) != 0) {
            this.idLayStatisticBg.setVisibility(statisticVisibility);
            this.noData.setVisibility(noDataVisibility);
            this.rollingTextView.setText(todayTotalNumString);
            TextViewBindingAdapter.setText(this.tvMouthSumCapatity, monthTotalNumString);
        }
    }
}
