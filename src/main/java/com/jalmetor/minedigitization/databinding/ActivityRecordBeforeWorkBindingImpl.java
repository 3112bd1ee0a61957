/*
 * Concrete binding for activity_record_before_work: it maps eight slots from the inflated
 * hierarchy, hands seven of them to the base class as typed views and keeps the root LinearLayout
 * itself. It observes nothing and binds no variables, so executeBindings only clears the dirty
 * bits left by invalidateAll at the end of the constructor.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.view.CommonHeaderView;

@SuppressWarnings("unchecked")
public class ActivityRecordBeforeWorkBindingImpl extends ActivityRecordBeforeWorkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot from 1 to 7; slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_title, 1);
        sViewsWithIds.put(R.id.id_lay_checkHead, 2);
        sViewsWithIds.put(R.id.id_rg, 3);
        sViewsWithIds.put(R.id.id_rb_all, 4);
        sViewsWithIds.put(R.id.id_rb_hitch, 5);
        sViewsWithIds.put(R.id.id_fl_container, 6);
        sViewsWithIds.put(R.id.id_iv_quickChangeTab, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecordBeforeWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRecordBeforeWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not numeric order: 6, 7, 2,
        // 4, 5, 3, 1. Each index must keep matching its cast type, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[2],
            (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioGroup) bindings[3], (CommonHeaderView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the single dirty bit set, so one empty pass is scheduled.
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
        // Accepts any variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag mapping end*/
}
