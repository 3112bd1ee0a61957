/*
 * Concrete binding for fragment_truck_task_today that finds its views once and keeps a dirty-flag
 * word, though this layout has no variables or expressions to apply. The constructor has
 * mapBindings fill a 15-slot array and passes the casts up to the abstract class. It then calls
 * invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings later takes and clears
 * the flags under the instance lock, and hasPendingBindings reports whether any bit is still set.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;

public class FragmentTruckTaskTodayBindingImpl extends FragmentTruckTaskTodayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // RelativeLayout, so the ids fill slots 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_lay_headerView, 1);
        sViewsWithIds.put(R.id.iv_sum_car, 2);
        sViewsWithIds.put(R.id.tv_1, 3);
        sViewsWithIds.put(R.id.tv_today_carnum, 4);
        sViewsWithIds.put(R.id.iv_today_sum, 5);
        sViewsWithIds.put(R.id.tv_2, 6);
        sViewsWithIds.put(R.id.tv_today_heavy, 7);
        sViewsWithIds.put(R.id.loginUserAvgTime, 8);
        sViewsWithIds.put(R.id.ic_up_down, 9);
        sViewsWithIds.put(R.id.allUserAvgTime, 10);
        sViewsWithIds.put(R.id.reflesh, 11);
        sViewsWithIds.put(R.id.commonEmptyView, 12);
        sViewsWithIds.put(R.id.recycleview, 13);
        sViewsWithIds.put(R.id.iv_status_select, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTruckTaskTodayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: the root plus the 14 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTruckTaskTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable objects are registered. Each slot is cast to the type
        // of the parameter at the same position; for example, slot 10 goes first as the TextView
        // allUserAvgTime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (com.jalmetor.minedigitization.businessview.CommonEmptyView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[4]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once the lookup is done; setRootTag then marks root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under this monitor, the same one executeBindings uses to
        // read and clear it.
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
        // The switch has no cases, so a field change never marks this binding dirty and the method
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only swaps the flags to zero under the lock; nothing is written to any view, but
        // hasPendingBindings returns false afterwards.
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
