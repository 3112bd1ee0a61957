/*
 * Builds the today-detail binding from an inflated tree. A static table maps twelve view ids to
 * indexes 1 to 12, and mapBindings fills a 13-slot array with index 0 for the root. The private
 * constructor then passes the slots to the superclass in field order. Dirty flags held in one
 * long, guarded by this object's lock, record a pending rebind; with no variables, executeBindings
 * only clears them.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmetor.minedigitization.R;

public class ActivityTruckTodayDetailBindingImpl extends ActivityTruckTodayDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_title, 1);
        sViewsWithIds.put(R.id.id_lay_headerView, 2);
        sViewsWithIds.put(R.id.iv_sum_car, 3);
        sViewsWithIds.put(R.id.tv_1, 4);
        sViewsWithIds.put(R.id.tv_today_carnum, 5);
        sViewsWithIds.put(R.id.iv_today_sum, 6);
        sViewsWithIds.put(R.id.tv_2, 7);
        sViewsWithIds.put(R.id.tv_today_heavy, 8);
        sViewsWithIds.put(R.id.reflesh, 9);
        sViewsWithIds.put(R.id.commonEmptyView, 10);
        sViewsWithIds.put(R.id.recycleview, 11);
        // The highest index here is 12, which is why mapBindings below is asked for 13 slots;
        // adding an id means raising that size as well.
        sViewsWithIds.put(R.id.iv_status_select, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTruckTodayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTruckTodayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by index, not by position: ivStatusSelect, fourth in the field order,
        // is bindings[12] because iv_status_select maps to 12 above. The leading 0 is the count of
        // observed fields.
        super(bindingComponent, root, 0
            , (com.jalmetor.minedigitization.businessview.CommonEmptyView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.jalmetor.minedigitization.view.CommonHeaderView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[5]
            , (com.jalmetor.minedigitization.view.CustomDinbFontTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tag on the root view; setRootTag then stores this binding on the root so
        // that it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since nothing else in this binding can become dirty.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped to zero while the lock is held, so hasPendingBindings reports
            // false once this pass has taken them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
