/*
 * A ScrollView that, on every intercepted and handled touch event, asks its parent chain not to
 * take the gesture, so it keeps scrolling when nested inside another scrolling container. While a
 * finger is down or moving it disables an optional bound view, and it enables that view again on
 * ACTION_UP.
 */
package com.jalmetor.minedigitization.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class DispatchScrollView extends ScrollView{

    private View view;

    public DispatchScrollView(Context context) {
        super(context);
    }

    public DispatchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Binding is optional; with no bound view the touch handling only blocks parent interception.
     */
    public void bindView(View view){
        this.view = view;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Asking here as well as in onTouchEvent keeps ancestors from taking the gesture even when
        // a child view is the one handling the touch.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        getParent().requestDisallowInterceptTouchEvent(true);
        // Actions other than down, move and up leave the bound view's enabled state as it is.
        switch(ev.getAction()){
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                getScaleY();
                if (view != null){
                    view.setEnabled(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (view != null){
                    view.setEnabled(true);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
