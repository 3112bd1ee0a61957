/*
 * Pushes a hitch-record list bean and the item's list position into a row layout: title, creation
 * time, a status label with its colour, a background chosen by position, and whether one row
 * section is shown. Setters and field-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits under the lock, reads only the
 * getters whose bits are set, and writes the matching views. Bit 0x1 means the bean was replaced,
 * 0x2 the position, 0x4 gmtCreate, 0x8 title, 0x10 handleStatusName and 0x20 a full refresh, so
 * every view mask includes 0x20.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmetor.minedigitization.R;

public class ItemLayoutHitchBindingImpl extends ItemLayoutHitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The one view with an id but no binding expression goes to slot 6 of the bindings array,
        // which the constructor passes to the base class as its third view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_chexiao, 6);
    }

    private final android.widget.LinearLayout layItem;
    private final android.widget.LinearLayout layExcelEvent;
    private final android.widget.TextView tvGmtCreate;
    private final android.widget.TextView tvTitle;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x20, so
     * the first executeBindings fills every bound view.
     */
    private long mDirtyFlags = -1L;

    public ItemLayoutHitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and its children into a seven-slot array: slots 0 to 5 hold the bound
        // views and slot 6 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLayoutHitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setListBean uses through updateRegistration(0,
        // ...); the views from slots 4 and 5 back idTvDealStatus and llChexiao.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // Tags on the bound views are cleared once each view is held in a field; setRootTag then
        // links the root to this binding.
        this.idTvDealStatus.setTag(null);
        this.llChexiao.setTag(null);
        this.layItem = (android.widget.LinearLayout) bindings[0];
        this.layItem.setTag(null);
        this.layExcelEvent = (android.widget.LinearLayout) bindings[1];
        this.layExcelEvent.setTag(null);
        this.tvGmtCreate = (android.widget.TextView) bindings[2];
        this.tvGmtCreate.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough because 0x20 is part of every view mask
            // tested in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a change was recorded after the last executeBindings cleared
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 17 and 3 select itemPosition and listBean; any other id changes nothing and returns
        // false.
        boolean variableSet = true;
        // itemPosition
        if (17 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        // listBean
        else if (3 == variableId) {
            setListBean((com.jalmetor.minedigitization.bean.HistoryHitchRecordBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        // The position is not observed, so only calling this setter again refreshes the row
        // background.
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setListBean(@Nullable com.jalmetor.minedigitization.bean.HistoryHitchRecordBean.ListBean ListBean) {
        // Registers the bean under observable slot 0, the slot onFieldChange dispatches on, so the
        // bean's property notifications can mark views dirty.
        updateRegistration(0, ListBean);
        this.mListBean = ListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is in use, so any other slot reports no change.
                return onChangeListBean((com.jalmetor.minedigitization.bean.HistoryHitchRecordBean.ListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListBean(com.jalmetor.minedigitization.bean.HistoryHitchRecordBean.ListBean listBean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            // Field id 0 stands for the whole bean and sets the same bit as replacing it, so every
            // bean-based view is re-read.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // listBean.gmtCreate
        else if (fieldId == 25) {
            // A gmtCreate change sets 0x4, which only mask 0x25 includes, so only tvGmtCreate is
            // rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // listBean.title
        else if (fieldId == 6) {
            synchronized(this) {
                    // A title change sets 0x8, which only mask 0x29 catches.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // listBean.handleStatusName
        else if (fieldId == 2) {
            synchronized(this) {
                    // handleStatusName sets 0x10 and refreshes the status text and its colour
                    // under mask 0x31; handleStatus has no bit of its own, so visibility follows
                    // it only after a bean replacement or a full refresh.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during the pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemPosition = mItemPosition;
        java.lang.String listBeanHandleStatusName = null;
        java.lang.String listBeanGmtCreate = null;
        int listBeanHandleStatus = 0;
        java.lang.String listBeanTitle = null;
        boolean secHandleStatus = false;
        boolean handleStatus1 = false;
        int llChexiaoVisibility = 0;
        com.jalmetor.minedigitization.bean.HistoryHitchRecordBean.ListBean listBean = mListBean;
        int itemPositionUnboxed = 0;

        // Mask 0x22 means the position changed or a full refresh; a null position leaves the
        // unboxed value at 0.
        if ((dirtyFlags & 0x22L) != 0) {



                if (itemPosition != null) {
                    // read itemPosition.unbox()
                    itemPositionUnboxed = itemPosition.intValue();
                }
        }
        // 0x3d is every bean-related bit (0x1, 0x4, 0x8, 0x10) plus 0x20, so the bean getters are
        // skipped when only the position changed.
        if ((dirtyFlags & 0x3dL) != 0) {


            if (((dirtyFlags & 0x31L) != 0)) {

                    if (listBean != null) {
                        // read listBean.handleStatusName
                        listBeanHandleStatusName = listBean.getHandleStatusName();
                    }
            }
            if ((dirtyFlags & 0x21L) != 0) {

                    // With a null bean, handleStatus stays 0, so secHandleStatus is true and the
                    // section is shown.
                    if (listBean != null) {
                        // read listBean.handleStatus
                        listBeanHandleStatus = listBean.getHandleStatus();
                    }


                    // read (0x0 == listBean.handleStatus)
                    secHandleStatus = ((listBeanHandleStatus) == (0x0))?(true):(false);
                // These branch bits are set only on the local copy; 0x40 marks that handleStatus
                // was not 0 and gates the handleStatus1 test below.
                if((dirtyFlags & 0x21L) != 0) {
                    if(secHandleStatus) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (listBean != null) {
                        // read listBean.gmtCreate
                        listBeanGmtCreate = listBean.getGmtCreate();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (listBean != null) {
                        // read listBean.title
                        listBeanTitle = listBean.getTitle();
                    }
            }
        }
        // Reached only when handleStatus was not 0; otherwise handleStatus1 stays false and is not
        // needed.
        if ((dirtyFlags & 0x40L) != 0) {



                // read (listBean.handleStatus) == (0x1)
                handleStatus1 = (listBeanHandleStatus) == (0x1);
        }
        // Example: handleStatus 0 or 1 gives View.VISIBLE, while 2 fails both tests and gives
        // View.INVISIBLE, which hides the section but keeps its space.
        if ((dirtyFlags & 0x21L) != 0) {

                // read secHandleStatus ? true : handleStatus1
                boolean chexiaoVisible = secHandleStatus ? true : handleStatus1;
            if((dirtyFlags & 0x21L) != 0) {
                if(chexiaoVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read chexiaoVisible ? View.VISIBLE : View.INVISIBLE
                llChexiaoVisibility = ((chexiaoVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


        }

        if ((dirtyFlags & 0x31L) != 0) {

            // The colour adapter receives the same status name as the text, so text and colour
            // change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvDealStatus, listBeanHandleStatusName);
            com.jalmetor.minedigitization.bindadapter.CustomerViewAttrBindAdapers.setHandlerTvColor(this.idTvDealStatus, listBeanHandleStatusName);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.llChexiao.setVisibility(llChexiaoVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // A null position reaches the adapter as 0.
            com.jalmetor.minedigitization.bindadapter.CustomerViewAttrBindAdapers.setLayExcelEventBg(this.layExcelEvent, itemPositionUnboxed);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGmtCreate, listBeanGmtCreate);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, listBeanTitle);
        }
    }
}
