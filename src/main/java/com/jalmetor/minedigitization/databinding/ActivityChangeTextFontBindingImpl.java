/*
 * Concrete binding for the font-size screen. It maps the inflated tree into six slots, with the
 * root LinearLayout at 0 and five named views at 1 to 5. It then passes those views to the base
 * constructor in its alphabetical parameter order. The dirty flag is set during construction and
 * cleared by executeBindings under this object's lock; no view values are written.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmetor.minedigitization.R;

/**
 * This layout declares no variables or expressions, so binding only clears the dirty state; every
 * view is set from code.
 */
public class ActivityChangeTextFontBindingImpl extends ActivityChangeTextFontBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order: id_title 1, id_lay_back 2, preview text 3, tip text 4, slider
        // 5.
        sViewsWithIds.put(R.id.id_title, 1);
        sViewsWithIds.put(R.id.id_lay_back, 2);
        sViewsWithIds.put(R.id.id_tv_font_review, 3);
        sViewsWithIds.put(R.id.id_tv_font_set_tip, 4);
        sViewsWithIds.put(R.id.font_size_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangeTextFontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover the root plus the five ids; a larger slot number in sViewsWithIds would
        // need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangeTextFontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is routed to its alphabetical parameter, for example slot 5 goes to
        // fontSizeBar first and slot 1 goes to idTitle third; swapping two indices would throw
        // ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
            , (com.jalmetor.minedigitization.view.FontSizeView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.jalmetor.minedigitization.view.CommonHeaderView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in this layout, so any nonzero value marks a pending pass.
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
        // Every variable id is reported as accepted although nothing is stored.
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
            // Taking and clearing the flags in one locked step keeps a concurrent invalidateAll
            // from being lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
