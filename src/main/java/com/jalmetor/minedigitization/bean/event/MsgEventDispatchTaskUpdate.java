/*
 * Holds one flag saying whether the dispatch task was updated; the constructor sets it, and the
 * setter can change it later.
 */
package com.jalmetor.minedigitization.bean.event;

public class MsgEventDispatchTaskUpdate {

    boolean isDispatchTaskUpdate = false;

    public MsgEventDispatchTaskUpdate(boolean isDispatchTaskUpdate) {
        this.isDispatchTaskUpdate = isDispatchTaskUpdate;
    }

    public boolean isDispatchTaskUpdate() {
        return isDispatchTaskUpdate;
    }

    public void setDispatchTaskUpdate(boolean dispatchTaskUpdate) {
        isDispatchTaskUpdate = dispatchTaskUpdate;
    }
}
