/*
 * Request body holder with two int codes and a list of device ids.
 */
package com.jalmetor.minedigitization.bean;

import java.util.List;

/**
 * 异常上报(mine/core/msg/msgExceptionReport)的请求体
 */
public class UploadExcepRequestBean {
    /**
     * msgType and exceptionType default to 0 when never set.
     */
    private int msgType;
    /**
     * Null until set; the list passed to the setter is kept by reference, not copied.
     */
    private List<String> deviceIdList;
    private int exceptionType;

    public UploadExcepRequestBean() {
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public List<String> getDeviceIdList() {
        return deviceIdList;
    }

    public void setDeviceIdList(List<String> deviceIdList) {
        this.deviceIdList = deviceIdList;
    }

    public int getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(int exceptionType) {
        this.exceptionType = exceptionType;
    }
}
