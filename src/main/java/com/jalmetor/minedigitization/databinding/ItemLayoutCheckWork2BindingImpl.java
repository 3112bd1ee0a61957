/*
 * Implements the check-work row as two-way binding. Bean values set the radio buttons and item
 * name, and listeners on two of the buttons write their checked state back into the bean. Pending
 * work is kept as bits in mDirtyFlags: 0x1 is the bean object, 0x2, 0x4 and 0x8 are bean fields
 * 12, 11 and 27, and 0x10 is a full invalidate. executeBindings adds 0x20 or 0x40 locally after
 * reading checkStatus. A setter or bean callback sets bits and requests a rebind, and
 * executeBindings clears them and updates only the views whose mask matches.
 */
package com.jalmetor.minedigitization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.CheckProjectItemBean;

public class ItemLayoutCheckWork2BindingImpl extends ItemLayoutCheckWork2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The group and divider are found by id into slots 5 and 6; the constructor reads slots 0
        // to 6.
        sViewsWithIds.put(R.id.id_rg_check, 5);
        sViewsWithIds.put(R.id.id_view_bottomLine, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener idRbAffectandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataBean.affectStatus
            //         is dataBean.setAffectStatus((boolean) callbackArg_0)
            boolean callbackArg_0 = idRbAffect.isChecked();
            // Runs when the checked state of idRbAffect changes, once executeBindings has
            // installed this listener. With no bean bound the click is dropped; otherwise
            // affectStatus takes the button state.
            com.jalmetor.minedigitization.bean.CheckProjectItemBean dataBean = mDataBean;
            boolean dataBeanJavaLangObjectNull = false;

            dataBeanJavaLangObjectNull = (dataBean) != (null);
            if (dataBeanJavaLangObjectNull) {
                dataBean.setAffectStatus(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener idRbCommonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataBean.checkStatus
            //         is dataBean.setCheckStatus((boolean) callbackArg_0)
            boolean callbackArg_0 = idRbCommon.isChecked();
            // Does the same write-back for idRbCommon into checkStatus. idRbNotaffect has no such
            // listener, so its clicks are not written to the bean.
            com.jalmetor.minedigitization.bean.CheckProjectItemBean dataBean = mDataBean;
            boolean dataBeanJavaLangObjectNull = false;

            dataBeanJavaLangObjectNull = (dataBean) != (null);
            if (dataBeanJavaLangObjectNull) {
                dataBean.setCheckStatus(((boolean) (callbackArg_0)));
            }
        }
    };

    public ItemLayoutCheckWork2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are 0 root LinearLayout, 1 item name TextView, 2 idRbCommon, 3 idRbNotaffect, 4
     * idRbAffect, 5 idRgCheck and 6 idViewBottomLine. Observer slot 0 is reserved for the bean.
     */
    private ItemLayoutCheckWork2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.idRbAffect.setTag(null);
        this.idRbCommon.setTag(null);
        this.idRbNotaffect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in each mask that updates a view, and the listener setup runs only
                // under 0x10, so the constructor's call is what attaches the inverse listeners.
                mDirtyFlags = 0x10L;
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
        // 19 is the variable id for the bean; any other id returns false.
        if (19 == variableId) {
            setDataBean((CheckProjectItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable CheckProjectItemBean DataBean) {
        // Re-registers observer slot 0 on the new bean, so its field changes arrive in
        // onFieldChange as localFieldId 0.
        updateRegistration(0, DataBean);
        this.mDataBean = DataBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataBean((CheckProjectItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataBean(CheckProjectItemBean DataBean, int fieldId) {
        // 0 stands for a change of the whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // Field 12 sets 0x2, which only mask 0x13 contains, so this change refreshes the item
            // name alone.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // Field 11 sets 0x4, which appears in 0x15 and 0x1d and so affects the common and
            // not-affect buttons.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 27) {
            // Field 27 sets 0x8, which appears in 0x19 and 0x1d and so affects the affect and
            // not-affect buttons.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataBeanAffectStatus = null;
        com.jalmetor.minedigitization.bean.CheckProjectItemBean dataBean = mDataBean;
        java.lang.String dataBeanItemName = null;
        boolean dataBeanAffectStatusNot = false;
        boolean dataBeanCheckStatusNotAffect = false;
        boolean dataBeanCheckStatus = false;
        boolean dataBeanAffectStatus1 = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers the bean, field 27 and invalidate. A null bean or null status unboxes to
            // false.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read dataBean.affectStatus
                    dataBeanAffectStatus = dataBean != null ? dataBean.getAffectStatus() : null;

                    dataBeanAffectStatus1 = androidx.databinding.ViewDataBinding.safeUnbox(dataBeanAffectStatus);
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                    // read dataBean.checkStatus
                    dataBeanCheckStatus = androidx.databinding.ViewDataBinding.safeUnbox(dataBean != null ? dataBean.getCheckStatus() : null);

                // 0x40 marks checkStatus as true and 0x20 as false; only 0x20 triggers the second
                // read of affectStatus below.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(dataBeanCheckStatus) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    // read dataBean.itemName
                    dataBeanItemName = dataBean != null ? dataBean.getItemName() : null;
            }
        }
        // !dataBean.affectStatus is only needed while dataBean.checkStatus is false
        if ((dirtyFlags & 0x20L) != 0) {
            // With a null bean this falls back to dataBeanAffectStatus, which is then null and
            // unboxes to false, so the not-affect button ends up checked.
            dataBeanAffectStatusNot = !androidx.databinding.ViewDataBinding.safeUnbox(dataBean != null ? dataBean.getAffectStatus() : dataBeanAffectStatus);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Not-affect is checked only when both statuses are false. Example: checkStatus false
            // and affectStatus false set 0x20, the negation gives true, and idRbNotaffect is
            // checked; checkStatus true leaves it unchecked whatever affectStatus is.
            dataBeanCheckStatusNotAffect = dataBeanCheckStatus ? false : dataBeanAffectStatusNot;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.idRbAffect, dataBeanAffectStatus1);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Passing null for the plain listener attaches only the inverse listeners, and this
            // happens only on a full invalidate.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.idRbAffect, (android.widget.CompoundButton.OnCheckedChangeListener)null, idRbAffectandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.idRbCommon, (android.widget.CompoundButton.OnCheckedChangeListener)null, idRbCommonandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.idRbCommon, dataBeanCheckStatus);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.idRbNotaffect, dataBeanCheckStatusNotAffect);
        }
        // Example: a change to field 12 alone gives 0x2. Only 0x2 & 0x13 is nonzero, so just the
        // item name text is set.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataBeanItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
