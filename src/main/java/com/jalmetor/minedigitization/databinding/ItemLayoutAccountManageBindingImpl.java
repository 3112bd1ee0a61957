/*
 * Keeps a saved-account row's two text views in step with loginUserbean. setLoginUserbean stores
 * the bean, sets dirty bit 0x1 and schedules executeBindings, while invalidateAll sets bit 0x2.
 * executeBindings reads and clears the bits under the lock. If either bit is set, it reads the
 * user name and company name from the bean and writes both texts together.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmetor.minedigitization.R;

/**
 * Shows a saved account's user name and company. The bean is not observed, so only a new
 * setLoginUserbean call refreshes the text.
 */
public class ItemLayoutAccountManageBindingImpl extends ItemLayoutAccountManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 come from binding tags; the delete text has an id and no expression.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 follows the root and the two tagged slots, so mapBindings is asked for four.
        sViewsWithIds.put(R.id.id_tv_delete, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemLayoutAccountManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLayoutAccountManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because the bean is held without updateRegistration, so none of
        // its fields is tracked and onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is separate from the bean bit but falls inside the 0x3 mask, so a full
                // invalidation rewrites both texts.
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
        // loginUserbean
        if (10 == variableId) {
            setLoginUserbean((com.jalmetor.minedigitization.bean.LoginUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginUserbean(@Nullable com.jalmetor.minedigitization.bean.LoginUserBean LoginUserbean) {
        // Stored without updateRegistration, so the new bean replaces the old one with no change
        // listener on either.
        this.mLoginUserbean = LoginUserbean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        com.jalmetor.minedigitization.bean.LoginUserBean loginUserbean = mLoginUserbean;
        java.lang.String loginUserbeanUserName = null;
        java.lang.String loginUserbeanCompanyName = null;

        // Both getters share bit 0x1 and are read together; flags of 0x1 or 0x2 each hit the 0x3
        // mask and refresh both name and company. A null bean leaves both strings null, which
        // clears the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (loginUserbean != null) {
                    // read loginUserbean.userName
                    loginUserbeanUserName = loginUserbean.getUserName();
                    // read loginUserbean.companyName
                    loginUserbeanCompanyName = loginUserbean.getCompanyName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written in one block, and setText skips a view whose text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginUserbeanUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loginUserbeanCompanyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginUserbean
        flag 1 (0x2L): null
    flag mapping end*/
}
