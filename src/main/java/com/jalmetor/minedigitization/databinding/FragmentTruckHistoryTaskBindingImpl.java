/*
 * Maps the fragment_truck_history_task layout's views into the base class's fields. The layout has
 * no binding expressions or variables. mapBindings fills eleven slots: the RelativeLayout root in
 * slot 0 and ten id-mapped views in slots 1 to 10. invalidateAll sets the single dirty bit 0x1,
 * and executeBindings only clears it, so hasPendingBindings is true until one pass has run. No
 * field is observed, so onFieldChange matches no slot and returns false.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;

public class FragmentTruckHistoryTaskBindingImpl extends FragmentTruckHistoryTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot that the constructor casts. For example, recycleview goes to
        // slot 5, which becomes the base's fifth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_lay_headerView, 1);
        sViewsWithIds.put(R.id.tv_status_select, 2);
        sViewsWithIds.put(R.id.reflesh, 3);
        sViewsWithIds.put(R.id.commonEmptyView, 4);
        sViewsWithIds.put(R.id.recycleview, 5);
        sViewsWithIds.put(R.id.id_lay_bottomView, 6);
        sViewsWithIds.put(R.id.tv_1, 7);
        sViewsWithIds.put(R.id.tv_today_carnum, 8);
        sViewsWithIds.put(R.id.tv_today_heavy, 9);
        sViewsWithIds.put(R.id.iv_status_select, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTruckHistoryTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTruckHistoryTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change callbacks. Each cast
        // must line up with the base parameter order: slot 4, commonEmptyView, comes first.
        super(bindingComponent, root, 0
            , (com.jalmetor.minedigitization.businessview.CommonEmptyView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.jalmetor.minedigitization.view.slide.VerticalBottomRecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[8]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root carries a binding tag to clear. The other views are found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only dirty bit this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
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
        // With no observed slots, no local field id matches a case.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits is the whole pass. No view has an expression to write.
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
