/*
 * Fills the record-person row from a LoginUserBean: the company name goes to tvCompanyName and the
 * user name to tvName, and no other view is bound. Setting the bean sets bit 0x1 and invalidateAll
 * sets 0x2. executeBindings copies and clears the bits under the lock and, if either bit is set,
 * reads both getters and writes both views. The bean is not registered for property notifications,
 * so only setting it again refreshes the texts.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmetor.minedigitization.R;

public class ItemLayoutRecordPersonBindingImpl extends ItemLayoutRecordPersonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take slots 3 to 5; slot 0 is the root, and slots 1 and
        // 2 hold the two bound text views.
        sViewsWithIds.put(R.id.id_lay_user, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.id_tv_latestLogin, 5);
    }

    private final android.widget.LinearLayout layRoot;
    private final android.widget.TextView tvCompanyName;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemLayoutRecordPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, tvName, tvCompanyName and the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLayoutRecordPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange reporting no change.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (com.jalmetor.minedigitization.view.CircleImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.layRoot = (android.widget.LinearLayout) bindings[0];
        this.layRoot.setTag(null);
        this.tvCompanyName = (android.widget.TextView) bindings[2];
        this.tvCompanyName.setTag(null);
        // Clears the tags on the bound views, then setRootTag links the root to this binding.
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 refreshes both views because executeBindings tests mask 0x3.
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
        // loginUserBean
        if (26 == variableId) {
            setLoginUserBean((com.jalmetor.minedigitization.bean.LoginUserBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginUserBean(@Nullable com.jalmetor.minedigitization.bean.LoginUserBean LoginUserBean) {
        // There is no updateRegistration call, so edits made inside the bean do not reach this
        // binding.
        this.mLoginUserBean = LoginUserBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setter called during this pass schedule a rebind of
            // its own.
            mDirtyFlags = 0;
        }
        com.jalmetor.minedigitization.bean.LoginUserBean loginUserBean = mLoginUserBean;
        java.lang.String loginUserBeanCompanyName = null;
        java.lang.String loginUserBeanUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, and null is what the adapter receives for
                // both views.
                if (loginUserBean != null) {
                    // read loginUserBean.companyName
                    loginUserBeanCompanyName = loginUserBean.getCompanyName();
                    // read loginUserBean.userName
                    loginUserBeanUserName = loginUserBean.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, loginUserBeanCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, loginUserBeanUserName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so property notifications do not mark this binding dirty.
        return false;
    }
}
