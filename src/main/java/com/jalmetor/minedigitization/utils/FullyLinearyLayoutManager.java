/*
 * Replaces RecyclerView's automatic measuring with its own pass. onMeasure fetches a view for each
 * adapter position and measures it with unlimited height. It adds the sizes along the scroll axis,
 * takes the largest across it, and then applies the parent's measure spec. The shared
 * mMeasuredDimension array carries each child's size from measureScrapChild back to onMeasure.
 */
package com.jalmetor.minedigitization.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that measures every item, so a RecyclerView with wrap_content (for example
 * inside a ScrollView) takes the full height (or width) of all its items instead of only the
 * visible ones.
 */
public class FullyLinearyLayoutManager extends LinearLayoutManager {

    /**
     * Scratch array reused for every child: [0] holds the width and [1] the height, both including
     * margins.
     */
    private final int[] mMeasuredDimension = new int[2];

    public FullyLinearyLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearyLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Returning false makes RecyclerView call the onMeasure override below instead of
        // measuring automatically.
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        int count = state.getItemCount();
        for (int i = 0; i < count; i++) {
            // Each child gets the parent's width spec but an UNSPECIFIED height, so its natural
            // height is measured even in horizontal mode.
            if (!measureScrapChild(recycler, i, widthSpec,
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), mMeasuredDimension)) {
                // Positions the recycler cannot supply are skipped rather than counted as zero.
                continue;
            }
            // Horizontal lists add the widths and keep the tallest height; vertical lists add the
            // heights and keep the widest width. For example, three vertical items 40, 50 and 60
            // px tall with widths up to 120 give a height of 150 and a width of 120 before
            // padding.
            if (getOrientation() == HORIZONTAL) {
                width += mMeasuredDimension[0];
                height = Math.max(height, mMeasuredDimension[1]);
            } else {
                height += mMeasuredDimension[1];
                width = Math.max(width, mMeasuredDimension[0]);
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // An exact spec wins; otherwise the content size is used (capped by an AT_MOST bound).
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == View.MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == View.MeasureSpec.AT_MOST && getOrientation() == HORIZONTAL) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(width, height);
    }

    private boolean measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                      int heightSpec, int[] measuredDimension) {
        View view;
        try {
            view = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
        // getChildMeasureSpec subtracts the manager's padding and applies the child's layout width
        // and height, so MATCH_PARENT, WRAP_CONTENT and fixed sizes are honoured.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                getPaddingLeft() + getPaddingRight(), p.width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                getPaddingTop() + getPaddingBottom(), p.height);
        view.measure(childWidthSpec, childHeightSpec);
        measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
        measuredDimension[1] = view.getMeasuredHeight() + p.topMargin + p.bottomMargin;
        // The measured view goes back to the recycler, so the later layout pass can reuse it.
        recycler.recycleView(view);
        return true;
    }
}
