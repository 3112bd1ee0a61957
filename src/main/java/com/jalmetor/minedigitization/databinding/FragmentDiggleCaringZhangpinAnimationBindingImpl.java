/*
 * Binds the Zhangpin animation layout by finding the root and the trajectory view and keeping a
 * dirty-flag word. executeBindings only clears that word, and nothing here copies mainData onto a
 * view. Data handed to setMainData is simply held for getMainData.
 */
package com.jalmetor.minedigitization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;

public class FragmentDiggleCaringZhangpinAnimationBindingImpl extends FragmentDiggleCaringZhangpinAnimationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The trajectory view takes slot 1; slot 0 is always the root.
        sViewsWithIds.put(R.id.trajectoryView, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDiggleCaringZhangpinAnimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: the root and the trajectory view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDiggleCaringZhangpinAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.jalmetor.minedigitization.view.ZhangpinTrajectoryView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2, the bit used only by invalidateAll, then schedules a rebind.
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
        // 32: id of the mainData variable
        if (32 == variableId) {
            setMainData((com.jalmetor.minedigitization.bean.DiggleMainData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainData(@Nullable com.jalmetor.minedigitization.bean.DiggleMainData MainData) {
        // Only stores the reference. It does not register for change callbacks, raise a dirty bit
        // or request a rebind.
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
        // A whole-object change (field id 0) raises 0x1, and the next pass clears it without
        // touching any view.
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
            // Clearing the word is the entire pass; afterwards hasPendingBindings reports false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
