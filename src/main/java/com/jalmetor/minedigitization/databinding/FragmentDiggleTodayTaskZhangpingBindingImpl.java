/*
 * Concrete binding for the fragment_diggle_today_task_zhangping_ layout. It finds eighteen views,
 * the root plus seventeen id'd ones, in one mapBindings pass and passes them to the parent. It
 * holds no variables and no expressions. The lifecycle methods manage one invalidate-all bit, and
 * executeBindings clears that bit without writing to any view.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;

public class FragmentDiggleTodayTaskZhangpingBindingImpl extends FragmentDiggleTodayTaskZhangpingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number here must equal the bindings[] index cast in the constructor. For example,
        // slot 15 is the CommonEmptyView and slot 17 is ivStatusSelect.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_lay_headerView, 1);
        sViewsWithIds.put(R.id.id_tv_select, 2);
        sViewsWithIds.put(R.id.lay_head_uitype1, 3);
        sViewsWithIds.put(R.id.iv_sum_car, 4);
        sViewsWithIds.put(R.id.tv_1, 5);
        sViewsWithIds.put(R.id.tv_today_carnum, 6);
        sViewsWithIds.put(R.id.iv_today_sum, 7);
        sViewsWithIds.put(R.id.tv_2, 8);
        sViewsWithIds.put(R.id.tv_today_heavy, 9);
        sViewsWithIds.put(R.id.lay_head_uitype2, 10);
        sViewsWithIds.put(R.id.iv_sum_car2, 11);
        sViewsWithIds.put(R.id.tv_today_carnum2, 12);
        sViewsWithIds.put(R.id.tv_minedemping, 13);
        sViewsWithIds.put(R.id.reflesh, 14);
        sViewsWithIds.put(R.id.commonEmptyView, 15);
        sViewsWithIds.put(R.id.recycleview, 16);
        sViewsWithIds.put(R.id.iv_status_select, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDiggleTodayTaskZhangpingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, covering slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDiggleTodayTaskZhangpingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. The casts follow the parent's alphabetical parameter order rather
        // than slot order, so the first view argument is slot 15 and the second is slot 1.
        super(bindingComponent, root, 0
            , (com.jalmetor.minedigitization.businessview.CommonEmptyView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[6]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[12]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules a bind.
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
        // No variables are declared and nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
