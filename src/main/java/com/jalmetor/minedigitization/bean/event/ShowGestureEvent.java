/*
 * Holds one show or hide flag, fixed at construction and read through isShow.
 */
package com.jalmetor.minedigitization.bean.event;

/**
 * <pre>
 *     desc   : 显示手势设置界面
 * </pre>
 */
public class ShowGestureEvent {

    private boolean isShow;

    public ShowGestureEvent(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }
}
