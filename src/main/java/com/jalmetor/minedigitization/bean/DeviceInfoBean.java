/*
 * Pairs a device's unique code with the app's version number as two text values.
 */
package com.jalmetor.minedigitization.bean;

public class DeviceInfoBean {

    private String deviceUniqueCode;//设备唯一标识码
    private String appVersionNumber;//apk 版本号

    /**
     * The only constructor, so every instance starts with both values set; the setters can still
     * replace them later.
     */
    public DeviceInfoBean(String deviceUniqueCode, String appVersionNumber) {
        this.deviceUniqueCode = deviceUniqueCode;
        this.appVersionNumber = appVersionNumber;
    }

    public String getDeviceUniqueCode() {
        return deviceUniqueCode;
    }

    public void setDeviceUniqueCode(String deviceUniqueCode) {
        this.deviceUniqueCode = deviceUniqueCode;
    }

    public String getAppVersionNumber() {
        return appVersionNumber;
    }

    public void setAppVersionNumber(String appVersionNumber) {
        this.appVersionNumber = appVersionNumber;
    }
}
