/*
 * Base RecyclerView adapter for data-binding holders; it stores the one child-click listener that
 * BaseSmartViewHolder reads on clicks.
 */
package com.jalmetor.minedigitization.base.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSmartRvAdapter<DB extends ViewDataBinding> extends RecyclerView.Adapter<BaseSmartViewHolder<DB>> {

    protected Context context;
    private OnSmartItemChildClickListener mOnItemChildClickListeners;

    /**
     * 子控件点击监听
     */
    public void setOnItemChildClickListener(OnSmartItemChildClickListener listener) {
        mOnItemChildClickListeners = listener;
    }


    public final OnSmartItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListeners;
    }

    /**
     * Layout resource used for content rows when no multi-type support is set.
     */
    public abstract int getLayoutId();
}
