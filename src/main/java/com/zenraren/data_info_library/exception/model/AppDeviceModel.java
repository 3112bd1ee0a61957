/*
 * Mutable holder of the device and app facts sent with a report. It has eleven String fields, each
 * with a plain getter and setter that store and return the value as given, with no checks or
 * defaults. A field that is never set reads back as null.
 */
package com.zenraren.data_info_library.exception.model;

/**
 * The device and app facts sent with a report (DataMonitor.getDeviceModel fills it).
 */
public class AppDeviceModel {
    private String applicationCode;   //应用code
    private String equipmentModel;    //机型信息
    private String gprs;              //网络状态
    private String operator;          //运营商
    private String platform;          //平台 1-安卓
    /**
     * Kept as one string, so a width and height such as those from SystemUtils.getScreenWidth and
     * getScreenHeight must be joined into one value by the caller.
     */
    private String resolution;        //分辨率
    private String systemVersion;     //系统版本号
    private String skuNumber;         //手机序列号
    /**
     * Kept as a string, while AppUtils.getVersionCode returns an int, so the number must be
     * converted before it is set.
     */
    private String versionCode;       //app版本号
    private String userId;            //用户id
    /**
     * Kept as one string, while SystemUtils.getCPUABI returns an array of ABIs, so the caller
     * chooses or joins them.
     */
    private String cpuFramework;      //架构号

    public String getApplicationCode() {
        return applicationCode;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    public String getEquipmentModel() {
        return equipmentModel;
    }

    public void setEquipmentModel(String equipmentModel) {
        this.equipmentModel = equipmentModel;
    }

    public String getGprs() {
        return gprs;
    }

    public void setGprs(String gprs) {
        this.gprs = gprs;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getSkuNumber() {
        return skuNumber;
    }

    public void setSkuNumber(String skuNumber) {
        this.skuNumber = skuNumber;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCpuFramework() {
        return cpuFramework;
    }

    public void setCpuFramework(String cpuFramework) {
        this.cpuFramework = cpuFramework;
    }
}
