/*
 * Implements the check-record row binding by keeping pending changes as bits in mDirtyFlags and
 * updating only the affected views in executeBindings. Setters and bean callbacks set bits and
 * request a rebind. executeBindings then takes and clears the bits under the lock, reads the bean
 * and position, and calls the custom adapters for background and result colour before setting the
 * check time text. Bit 0x1 is the bean object, 0x2 the position, 0x4 bean field 33 and 0x8 a full
 * invalidate.
 */
package com.jalmetor.minedigitization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.CheckRecordItemBean;

public class ItemLayoutCheckRecordBindingImpl extends ItemLayoutCheckRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the abnormal-item view id to slot 4 of the array that mapBindings fills; the
        // constructor reads slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_tv_abnormalItem, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemLayoutCheckRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are 0 root LinearLayout, 1 idLayRecord, 2 check-time TextView, 3 idTvCheckResult and 4
     * idTvAbnormalItem. A local field count of 1 reserves observer slot 0 for the bean, and
     * invalidateAll at the end queues the first full bind.
     */
    private ItemLayoutCheckRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags left on these views, since they are now held in fields.
        this.idLayRecord.setTag(null);
        this.idTvCheckResult.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone is enough because every mask tested in
                // executeBindings (0xa, 0xd, 0x9) contains 0x8.
                mDirtyFlags = 0x8L;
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
        // 17 and 4 are the variable ids for item position and bean. Any other id returns false,
        // telling the caller the value was not consumed.
        if (17 == variableId) {
            setItemPosition((Integer) variable);
        }
        else if (4 == variableId) {
            setCheckReCordBean((CheckRecordItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setCheckReCordBean(@Nullable CheckRecordItemBean CheckReCordBean) {
        // Moves the change listener from any previous bean to this one in observer slot 0, so that
        // later property changes reach onFieldChange.
        updateRegistration(0, CheckReCordBean);
        this.mCheckReCordBean = CheckReCordBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckReCordBean((CheckRecordItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckReCordBean(CheckRecordItemBean CheckReCordBean, int fieldId) {
        // 0 stands for a change of the whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // Field 33 sets 0x4, which executeBindings uses only in mask 0xd. Such a change
            // therefore refreshes the check time text and leaves the result colour alone.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means that changes arriving during the bind set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemPosition = mItemPosition;
        // A null position stays 0, and a null bean leaves time null and result false, so a row
        // with nothing set still binds.
        int itemPositionUnboxed = 0;
        java.lang.String checkReCordBeanCheckTime = null;
        boolean checkReCordBeanCheckResult = false;
        com.jalmetor.minedigitization.bean.CheckRecordItemBean checkReCordBean = mCheckReCordBean;

        if ((dirtyFlags & 0xaL) != 0) {
                if (itemPosition != null) {
                    // read ItemPosition
                    itemPositionUnboxed = itemPosition;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (checkReCordBean != null) {
                    // read checkReCordBean.checkTime
                    checkReCordBeanCheckTime = checkReCordBean.getCheckTime();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (checkReCordBean != null) {
                        // read checkReCordBean.checkResult
                        checkReCordBeanCheckResult = checkReCordBean.isCheckResult();
                    }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: setItemPosition(3) sets only 0x2. Since 0x2 & 0xa is nonzero, the
            // background adapter gets 3, while 0x2 & 0x9 and 0x2 & 0xd are 0, so the colour and
            // text are skipped.
            com.jalmetor.minedigitization.bindadapter.CustomerViewAttrBindAdapers.setLayExcelEventBg(this.idLayRecord, itemPositionUnboxed);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.jalmetor.minedigitization.bindadapter.CustomerViewAttrBindAdapers.setCheckResultColor(this.idTvCheckResult, checkReCordBeanCheckResult);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, checkReCordBeanCheckTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
