package com.jalmetor.minedigitization.view.slide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical RecyclerView for a list inside a vertically sliding parent: while the list can still
 * scroll in the direction of the drag it keeps the touch, and once it is at its top (dragging
 * down) or at its bottom (dragging up) it lets the parent take the drag.
 */
public class VerticalBottomRecyclerView extends RecyclerView {

    private float lastY;

    public VerticalBottomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public VerticalBottomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalBottomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                if (parent != null && dy != 0) {
                    // dy > 0: finger moves down, the list would scroll towards its top.
                    boolean canScroll = canScrollVertically(dy > 0 ? -1 : 1);
                    parent.requestDisallowInterceptTouchEvent(canScroll);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
