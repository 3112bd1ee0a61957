/*
 * Binds the history-task layout by finding its views. The static id table gives each of twelve
 * views a slot, mapBindings fills a thirteen-slot array that starts with the root, and the
 * constructor casts the slots into the base class fields. No variables or observed fields exist,
 * so the dirty word only ever holds the invalidate bit, and executeBindings just clears it.
 */
package com.jalmetor.minedigitization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;

public class FragmentDiggleHistoryTaskBindingImpl extends FragmentDiggleHistoryTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indices the private constructor reads. For example, reflesh
        // is put at 1, and the constructor casts bindings[1] to SmartRefreshLayout.
        sViewsWithIds.put(R.id.reflesh, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.lay_head, 3);
        sViewsWithIds.put(R.id.tv_status_select, 4);
        sViewsWithIds.put(R.id.commonEmptyView, 5);
        sViewsWithIds.put(R.id.recycleview, 6);
        sViewsWithIds.put(R.id.id_lay_bottomView, 7);
        sViewsWithIds.put(R.id.tv_1, 8);
        sViewsWithIds.put(R.id.tv_today_carnum, 9);
        sViewsWithIds.put(R.id.tv_today_heavy, 10);
        sViewsWithIds.put(R.id.historyTaskHeadView, 11);
        sViewsWithIds.put(R.id.iv_status_select, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDiggleHistoryTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve ids above; the largest slot used, 12, is the last index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDiggleHistoryTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are reserved because nothing observable is bound. Slots are passed in
        // the base constructor's parameter order, not slot order, so bindings[5] goes first, for
        // commonEmptyView.
        super(bindingComponent, root, 0
            , (com.jalmetor.minedigitization.businessview.CommonEmptyView) bindings[5]
            , (com.jalmetor.minedigitization.businessview.HistoryTaskHeadView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jalmetor.minedigitization.view.MyRecycleView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.jalmetor.minedigitization.view.MyScrollView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[9]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x1 and schedules a rebind, and that pass only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is ever registered, so no field change is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the entire pass; afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
