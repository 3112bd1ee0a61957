/*
 * Builds the task-manage binding from an inflated view tree. A static table maps each view id to
 * an array index, mapBindings fills an array by those indexes, and the private constructor hands
 * the slots to the superclass in field order. A single long of dirty flags, guarded by this
 * object's lock, tracks whether a rebind is pending; with no variables, a rebind only clears those
 * flags.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmetor.minedigitization.R;

public class ActivityTruckTaskManageBindingImpl extends ActivityTruckTaskManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is reserved for the root view, so the ids start at 1; the array size of 7 passed
        // to mapBindings is the six ids plus the root.
        sViewsWithIds.put(R.id.id_title, 1);
        sViewsWithIds.put(R.id.id_lay_back, 2);
        sViewsWithIds.put(R.id.id_rb_todayTask, 3);
        sViewsWithIds.put(R.id.id_rb_historyTask, 4);
        sViewsWithIds.put(R.id.id_rb_worngTask, 5);
        sViewsWithIds.put(R.id.ly_content, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTruckTaskManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTruckTaskManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by index, not by position: idLayBack is bindings[2] because
        // id_lay_back maps to 2 above, while idTitle is bindings[1]. The leading 0 is the count of
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (com.jalmetor.minedigitization.view.CommonHeaderView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This stores this binding as the root view's tag so that it can be found from the view
        // later.
        setRootTag(root);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a flag set concurrently by
            // invalidateAll is either seen here or left for the next pass, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
