/*
 * Mutable three-field holder, built either empty and filled by setters or all at once by the
 * constructor.
 */
package com.jalmetor.minedigitization.bean;

/**
 * 点检结果: 是否通过, 设备唯一号(IMEI), 用户 id
 */
public class WorkCheckOutVo {
    /**
     * A boolean, so an unset value reads as false, the same as a failed check.
     */
    private boolean pass;
    private String deviceId;
    private String userId;

    public WorkCheckOutVo() {
    }

    /**
     * Argument order is pass, deviceId, userId; the two strings can be swapped without a compile
     * error.
     */
    public WorkCheckOutVo(boolean pass, String deviceId, String userId) {
        this.pass = pass;
        this.deviceId = deviceId;
        this.userId = userId;
    }

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
