package com.jalmetor.minedigitization.widget;

/**
 * Wheel clicked listener interface.
 * <p>Wheel item click events
 */
public interface OnWheelClickedListener {
    /**
     * Callback method to be invoked when item clicked
     * wheel    the wheel view
     * itemIndex   the index of clicked item
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
