/*
 * Concrete binding for the trajectory animation layout. It maps a root RelativeLayout and one
 * TrajectoryView and accepts a DiggleMainData under variable id 32. invalidateAll sets dirty bit
 * 0x2 and a whole-bean change callback sets 0x1, but executeBindings only clears them, so no bean
 * value reaches the views through this class.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;

public class FragmentDiggleCaringAnimation2BindingImpl extends FragmentDiggleCaringAnimation2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The trajectory view takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.trajectoryView, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDiggleCaringAnimation2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots cover indexes 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDiggleCaringAnimation2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Declares one local field, slot 0, for the bean.
        super(bindingComponent, root, 1
            , (com.jalmetor.minedigitization.view.TrajectoryView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 32 is routed to setMainData, where a value of another type fails the cast; any other
        // id returns false.
        if (32 == variableId) {
            setMainData((com.jalmetor.minedigitization.bean.DiggleMainData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainData(@Nullable com.jalmetor.minedigitization.bean.DiggleMainData MainData) {
        // Only stores the reference: no listener is registered, no dirty bit is set and no rebind
        // is requested.
        this.mMainData = MainData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainData((com.jalmetor.minedigitization.bean.DiggleMainData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainData(com.jalmetor.minedigitization.bean.DiggleMainData MainData, int fieldId) {
        // Field id 0 stands for a change to all of the bean's properties and marks bit 0x1; other
        // field ids are ignored.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the snapshot ends the pass, and no view is updated from mMainData.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
