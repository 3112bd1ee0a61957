/*
 * Adapts an ObservableList to a RecyclerView of data-binding rows, and shows a single empty-state
 * row when the list is empty and an empty view or layout has been set. The constructor registers a
 * callback that turns list changes into RecyclerView notifications. getItemCount, getItemViewType,
 * onCreateViewHolder and onBindViewHolder each re-check isEmpty(), so they agree on the current
 * state. Content rows inflate the layout id given by multiTypeSupport, or by getLayoutId() when
 * none is set, and subclasses fill them in onBindDbContentViewHolder.
 */
package com.jalmetor.minedigitization.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

/**
 * 可设置空页面的 dataBinding 式RecyclerView 封装adapter
 *
 * @param <T> item 对应的实体类，用于解析和多布局的条件支持
 * @param <B> 默认使用item的实体类的dataBinding 的实体类
 */

public abstract class BaseRvEmptyObervableWrapper<T, B extends ViewDataBinding> extends BaseSmartRvAdapter<B> {

    /**
     * View type reported for the empty row; onCreateViewHolder never reads it and checks isEmpty()
     * again instead.
     */
    public static final int ITEM_TYPE_EMPTY = Integer.MAX_VALUE - 1;
    private View mEmptyView;
    private int mEmptyLayoutId;
    /**
     * Size for the empty row, applied only when both values are non-zero.
     */
    private int mEmptyViewWidth, mEmptyViewHeight;
    /**
     * 该列表用于自动刷新
     */
    protected ObservableList<T> mDataObservableList;
    /**
     * 多布局回调
     */
    protected IMultiTypeSupport<T> multiTypeSupport;


    public BaseRvEmptyObervableWrapper(ObservableList<T> dataObservableList) {
        this.mDataObservableList = dataObservableList;
        // Registered once per adapter, so every later add, remove or change on this list reaches
        // the adapter's notify methods.
        dataObservableList.addOnListChangedCallback(new SmartListChangeCallback());
    }

    /**
     * 是否空状态
     */
    private boolean isEmpty() {
        // With neither an empty view nor a layout id set, an empty list gives zero rows rather
        // than an empty row.
        return (mEmptyView != null || mEmptyLayoutId != 0) && mDataObservableList.size() == 0;
    }

    @Override
    public BaseSmartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final BaseSmartViewHolder viewHolder;
        // item为空时，创建emptyView
        if (isEmpty()) {
            // A supplied view instance wins over mEmptyLayoutId when both are set.
            if (mEmptyView != null) {
                // Both dimensions must be non-zero; for example (0, 200) keeps the view's own
                // layout params.
                if (mEmptyViewWidth != 0 && mEmptyViewHeight != 0) {
                    mEmptyView.setLayoutParams(new
                            LinearLayout.LayoutParams(mEmptyViewWidth, mEmptyViewHeight));
                }
                viewHolder = new BaseSmartViewHolder(mEmptyView);
            } else {
                // Inflated against the parent without attaching, because RecyclerView attaches the
                // row itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(mEmptyLayoutId, parent, false);
                if (mEmptyViewWidth != 0 && mEmptyViewHeight != 0) {
                    view.setLayoutParams(new
                            LinearLayout.LayoutParams(mEmptyViewWidth, mEmptyViewHeight));
                }
                viewHolder = new BaseSmartViewHolder(view);
            }
        }
        //item 有数据可加载时
        else {
            if (multiTypeSupport == null) {
                // Without multi-type support the incoming type is RecyclerView's default of 0, so
                // it is replaced by the subclass's single layout id.
                viewType = getLayoutId();
            }
            if (viewType == 0) {
                viewHolder = null;
            } else {
                // Here viewType is a layout resource id, taken from IMultiTypeSupport or from
                // getLayoutId().
                ViewDataBinding dbContentItem = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
                viewHolder = new BaseSmartViewHolder(dbContentItem);
                // Links the holder to this adapter so that addOnClickListener can reach the
                // child-click listener.
                viewHolder.setAdapter(this);
            }
        }

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(BaseSmartViewHolder<B> viewHolder, int position) {
        // 空状态时，不可进行加载
        if (isEmpty()) {
            // The empty row is built from a plain View and has no binding, so binding must be
            // skipped.
            return;
        }
        // item加载时
        onBindDbContentViewHolder(viewHolder.getBinding(), position, mDataObservableList.get(position));
        //立即执行待处理的绑定
        viewHolder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmpty()) {
            return ITEM_TYPE_EMPTY;
        }
        if (multiTypeSupport != null) {
            // The item's layout id serves directly as the view type, so rows with the same layout
            // share recycled holders.
            return multiTypeSupport.getLayoutId(mDataObservableList.get(position), position);
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // For example, an empty list with an empty layout set gives 1, and a list of 5 items gives
        // 5.
        return isEmpty() ? 1 : mDataObservableList.size();
    }

    public void setEmptyView(View emptyView) {
        this.mEmptyView = emptyView;
    }

    public void setEmptyView(int layoutResId) {
        mEmptyLayoutId = layoutResId;
    }

    /**
     * Only views created after this call get the size, because onCreateViewHolder applies it.
     */
    public void setEmptyView(int width, int height) {
        this.mEmptyViewWidth = width;
        this.mEmptyViewHeight = height;
    }


    /**
     * Forwards list changes to RecyclerView, with full refreshes where the empty row can appear or
     * disappear.
     */
    class SmartListChangeCallback extends ObservableList.OnListChangedCallback {
        @Override
        public void onChanged(ObservableList sender) {
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            if (positionStart == 0) {
                // An insert at 0 may replace the lone empty row; a full refresh handles counts
                // such as 1 (empty row) becoming 3 after three items are added, which a range
                // insert would miscount.
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(positionStart, itemCount);
            }

        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            notifyItemMoved(fromPosition, toPosition);
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            if (sender.size() == 0) {
                // When the last items go, the row count drops to the single empty row, so the
                // whole set is refreshed.
                notifyDataSetChanged();
            } else {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        }
    }

    /**
     * 绑定 item 数据
     *
     * @param viewDataBinding db
     */
    public abstract void onBindDbContentViewHolder(B viewDataBinding, int position, T bean);
}
