package com.jalmetor.minedigitization.widget;

/**
 * Wheel changed listener interface.
 * <p>An application can implements the interface to listen
 * wheel change events</p>
 */
public interface OnWheelChangedListener {
    /**
     * Callback method to be invoked when current item changed
     *
     * wheel  the wheel view whose state has changed
     * oldValue  the old value of current item
     * newValue  the new value of current item
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
