/*
 * A RecyclerView whose height can be capped by a dimension read from its styleable attributes.
 * When a cap above zero is set, measuring always uses it as an AT_MOST limit, so the list wraps
 * its content up to that height and scrolls beyond it.
 */
package com.jalmetor.minedigitization.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmetor.minedigitization.R;

public class MaxHeightRecyclerView extends RecyclerView {

    private int mMaxHeight;

    /**
     * This constructor skips initialize, so mMaxHeight stays 0 and no cap applies.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context,attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context,attrs);
    }

    private void initialize(Context context,AttributeSet attrs){
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Reads the first attribute of the MaxHeightRecyclerView styleable; when it is absent,
        // mMaxHeight keeps its default of 0, which means no cap.
        mMaxHeight = a.getLayoutDimension(0,mMaxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mMaxHeight > 0){
            // The parent's height spec is replaced entirely. With a 600 px cap, 900 px of rows
            // measure as 600 and 300 px of rows as 300.
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight,MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec,heightSpec);
    }
}
