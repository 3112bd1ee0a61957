/*
 * Stand-in for RollingTextView's com.yy.mobile.rollingtextview.strategy.Direction (not served by
 * any registry): which way a changing character rolls.
 */
package com.yy.mobile.rollingtextview.strategy;

public enum Direction {
    /** the old character leaves upwards, the new one comes in from below */
    SCROLL_UP,
    /** the old character leaves downwards, the new one comes in from above */
    SCROLL_DOWN
}
