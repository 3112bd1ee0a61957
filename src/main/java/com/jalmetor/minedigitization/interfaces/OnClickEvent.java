/*
 * Filters rapid repeat clicks: onClick asks onDoubClick whether this tap came within delayTime
 * milliseconds of the previous one, and forwards to singleClick only when it did not.
 */
package com.jalmetor.minedigitization.interfaces;

import android.view.View;

/**
 * Description: 控件防抖动点击监听
 */
public abstract class OnClickEvent implements View.OnClickListener {

    private long delayTime=800;
    private static final long LONG_DELAY_TIME=1000;
    public long lastTime;


    public OnClickEvent() {
    }
    /**
     * Passing true widens the window from 800 ms to 1000 ms; false keeps 800.
     */
    public OnClickEvent(boolean isLongDelayTime){
        if (isLongDelayTime==true){
            delayTime=LONG_DELAY_TIME;
        }
    }



    @Override
    public void onClick(View v) {
        if (onDoubClick()) {
            return;
        }
        singleClick(v);
    }

    /**
     * 是否是双击
     */
    public boolean onDoubClick() {
        boolean isDoubClick=false;
        long currentTimeMillis = System.currentTimeMillis();
        // lastTime starts at 0, so the first tap always passes. Example with 800 ms: a tap at
        // t=1500 after one at t=1000 gives 500 < 800, so it is dropped.
        if (currentTimeMillis - lastTime < delayTime) {
            isDoubClick=true;
        }
        // This runs on every tap, dropped ones included, so taps kept under 800 ms apart stay
        // suppressed.
        lastTime=System.currentTimeMillis();
        return  isDoubClick;
    }


    /**
     * 单击事件
     */
    public abstract void singleClick(View v);
}
