/*
 * Carries one type string, fixed at construction, for receivers to read.
 */
package com.jalmetor.minedigitization.bean.event;

public class MsgTruckAndDiggleEvent {

    private String type;

    public MsgTruckAndDiggleEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
