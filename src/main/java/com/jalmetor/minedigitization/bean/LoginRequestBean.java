/*
 * Collects a login request's five text values: tenant number, password, sercetKey, platform sign
 * and device unique number. An instance can be filled through the full constructor, or built empty
 * and set field by field.
 */
package com.jalmetor.minedigitization.bean;

import java.io.Serializable;

public class LoginRequestBean implements Serializable {

    private String customNo;//租户
    private String password;//密码
    private String sercetKey;//密钥
    private String platformSign;//平台标识
    private String deviceUniqueNum;//设备唯一号

    /**
     * Leaves all five fields null until the setters run.
     */
    public LoginRequestBean() {
    }

    /**
     * All five parameters are Strings, so passing two in the wrong order still compiles. Keep the
     * order customNo, password, sercetKey, platformSign, deviceUniqueNum.
     */
    public LoginRequestBean(String customNo, String password, String sercetKey, String platformSign, String deviceUniqueNum) {
        this.customNo = customNo;
        this.password = password;
        this.sercetKey = sercetKey;
        this.platformSign = platformSign;
        this.deviceUniqueNum = deviceUniqueNum;
    }

    public String getCustomNo() {
        return customNo;
    }

    public void setCustomNo(String customNo) {
        this.customNo = customNo;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSercetKey() {
        return sercetKey;
    }

    public void setSercetKey(String sercetKey) {
        this.sercetKey = sercetKey;
    }

    public String getPlatformSign() {
        return platformSign;
    }

    public void setPlatformSign(String platformSign) {
        this.platformSign = platformSign;
    }

    public String getDeviceUniqueNum() {
        return deviceUniqueNum;
    }

    public void setDeviceUniqueNum(String deviceUniqueNum) {
        this.deviceUniqueNum = deviceUniqueNum;
    }
}
