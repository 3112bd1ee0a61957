/*
 * Holds a single IEventSendListener slot. Setting a listener replaces any earlier one, and the
 * getter returns null until one is set.
 */
package com.jalmetor.minedigitization.utils.customrxmsgs;

public class EventTrigger {

    IEventSendListener iEventSendListener;

    public IEventSendListener getiEventSendListener() {
        return iEventSendListener;
    }

    public void setiEventSendListener(IEventSendListener iEventSendListener) {
        this.iEventSendListener = iEventSendListener;
    }
}
