/*
 * Concrete binding for fragment_truck_task_today_zhangping_ that finds its views once and tracks a
 * dirty-flag word, though the layout declares no variables or expressions. mapBindings fills a
 * 21-slot array from the root's tag and the id table. The constructor casts each slot into the
 * abstract class's fields, then calls invalidateAll, which sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the instance lock, and after that
 * hasPendingBindings reports false until the flags are set again.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;

public class FragmentTruckTaskTodayZhangpingBindingImpl extends FragmentTruckTaskTodayZhangpingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root RelativeLayout, so the twenty ids take slots 1 to 20; two
        // entries must never share a slot.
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
        sViewsWithIds.put(R.id.loginUserAvgTime, 13);
        sViewsWithIds.put(R.id.ic_up_down, 14);
        sViewsWithIds.put(R.id.allUserAvgTime, 15);
        sViewsWithIds.put(R.id.tv_minedemping, 16);
        sViewsWithIds.put(R.id.reflesh, 17);
        sViewsWithIds.put(R.id.commonEmptyView, 18);
        sViewsWithIds.put(R.id.recycleview, 19);
        sViewsWithIds.put(R.id.iv_status_select, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTruckTaskTodayZhangpingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: the root plus the twenty ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTruckTaskTodayZhangpingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed. Each slot is cast to its parameter's type; for
        // example, slot 15 becomes allUserAvgTime, slot 3 the LinearLayout layHeadUitype1 and slot
        // 10 the RelativeLayout layHeadUitype2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (com.jalmetor.minedigitization.businessview.CommonEmptyView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[6]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[12]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after lookup; setRootTag then marks root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against the read-and-clear in executeBindings.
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
        // The switch has no cases, so an observed change never dirties this binding and the result
        // is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock and does nothing else, since no view here has
        // a binding expression.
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
