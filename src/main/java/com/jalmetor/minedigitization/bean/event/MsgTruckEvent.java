/*
 * Carries only the type string, set by the one-argument constructor or by setType.
 */
package com.jalmetor.minedigitization.bean.event;

/**
 * 与矿车相关的推送事件, type 为消息类型(UmMsgTypeEnum 的名字)
 */
public class MsgTruckEvent {
    private String type;

    public MsgTruckEvent() {
    }

    public MsgTruckEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
