/*
 * Carries one message string, fixed at construction and only read afterwards.
 */
package com.jalmetor.minedigitization.bean.event;

public class ManagerMsgEvent {

    private String message;

    public ManagerMsgEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
