package com.jalmetor.minedigitization.widget;

/**
 * Wheel scrolled listener interface.
 * <p>in case if wheel is scrolling</p>
 */
public interface OnWheelScrollListener {
    /**
     *  Callback method to be invoked when scrolling started.
     * wheel   the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     * wheel   the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelView wheel);
}
