/*
 * Holds one RecyclerView row, built from a plain View or from a data binding whose root becomes
 * the row. Child views are cached by id so that repeated lookups skip findViewById. Setter helpers
 * fetch views through that cache and apply text, colors, backgrounds, images, visibility and
 * enabled state. addOnClickListener sends child clicks to the listener stored on the adapter given
 * to setAdapter, so setAdapter must run before a registered view is clicked.
 */
package com.jalmetor.minedigitization.base.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;

public class BaseSmartViewHolder<DB extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private BaseSmartRvAdapter baseRecycleviewAdapter;
    private SparseArray<View> views;
    /**
     * Stays null for holders built from a plain View, such as the empty row.
     */
    private DB binding = null;
    /**
     * Ids passed to addOnClickListener, kept in insertion order with duplicates dropped.
     */
    private final LinkedHashSet<Integer> childClickViewIds;

    public BaseSmartViewHolder(View view) {
        super(view);
        views = new SparseArray<>();
        childClickViewIds = new LinkedHashSet<>();
    }

    public BaseSmartViewHolder(DB binding) {
        super(binding.getRoot());
        this.binding = binding;
        views = new SparseArray<>();
        childClickViewIds = new LinkedHashSet<>();
    }

    public DB getBinding() {
        return binding;
    }

    /**
     * 查找子View并缓存
     */
    public <T extends View> T getView(int viewId) {
        View view = this.views.get(viewId);
        if (view == null) {
            view = this.itemView.findViewById(viewId);
            // A missing id stores null, and get returns null again, so findViewById runs on every
            // later call for that id.
            this.views.put(viewId, view);
        }

        // Unchecked cast: asking for the wrong view type fails with ClassCastException at the
        // caller's assignment.
        return (T) view;
    }

    public void setOnClickClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    public BaseSmartViewHolder addOnClickListener(final int viewId) {
        this.childClickViewIds.add(viewId);
        View view = this.getView(viewId);
        if (view != null) {
            // Makes the view clickable so that taps reach the listener set below.
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The position is read at click time, so it reflects moves made after binding.
                    if (BaseSmartViewHolder.this.baseRecycleviewAdapter.getOnItemChildClickListener() != null)
                        BaseSmartViewHolder.this.baseRecycleviewAdapter.getOnItemChildClickListener().onItemChildClick(BaseSmartViewHolder.this.baseRecycleviewAdapter, v, BaseSmartViewHolder.this.getLayoutPosition());

                }
            });
        }

        return this;
    }


    public BaseSmartViewHolder setAdapter(BaseSmartRvAdapter baseRecycleviewAdapter) {
        this.baseRecycleviewAdapter = baseRecycleviewAdapter;
        return this;
    }

    public View getRootView() {
        return this.itemView;
    }

    public void setText(int viewId, String text) {
        // Null or empty text leaves the view's current text in place instead of clearing it.
        if (!TextUtils.isEmpty(text)) {
            TextView tv = this.getView(viewId);
            tv.setText(text);
        }
    }

    public void setTextColor(int viewId, int color) {
        TextView tv = this.getView(viewId);
        tv.setTextColor(color);
    }

    public void setBgResource(int viewId, int resId) {
        View view = this.getView(viewId);
        view.setBackgroundResource(resId);
    }

    public void setImgResource(int viewId, int resId) {
        ImageView v = this.getView(viewId);
        v.setImageResource(resId);
    }

    public void setTextMaxLines(int viewId, int maxLines) {
        TextView tv = this.getView(viewId);
        // A value of zero or less is ignored.
        if (maxLines > 0) {
            tv.setMaxLines(maxLines);
        }
    }

    public void setText(int viewId, int resId) {
        TextView tv = this.getView(viewId);
        tv.setText(resId);
    }

    public void setBgColor(int viewId, int color) {
        View view = this.getView(viewId);
        view.setBackgroundColor(color);
    }

    public void setVisibility(int viewId, int visibility) {
        View view = this.getView(viewId);

        view.setVisibility(visibility);

    }

    public void setEnable(int viewId, boolean enable) {
        View view = getView(viewId);
        view.setEnabled(enable);
    }


    public boolean isTextViewOverLine(int parentWidth, int maxLines, TextView mTvDesc, String item) {
        // Falls back to the view's measured width, which is 0 before layout.
        if (parentWidth <= 0) {
            parentWidth = mTvDesc.getWidth();
        }
        Paint paint = mTvDesc.getPaint();
        float len = paint.measureText(item);
        float maxLen = parentWidth - mTvDesc.getPaddingLeft() - mTvDesc.getPaddingRight();
        // Example: width 300 with 10 padding on each side gives 280 per line; with maxLines 2 the
        // limit is 560, so text measuring 600 px returns true.
        return len > maxLen * maxLines;
    }
}
