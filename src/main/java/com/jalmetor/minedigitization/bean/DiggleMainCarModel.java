/*
 * Describes one transport entry held in the excavator data lists: transport ids, device and task
 * status, driver name and id, times, an exception message and several flags. Most members are
 * plain accessors. The driver name getter substitutes a placeholder for a missing name. Equality
 * is by identity, so a list lookup on these models matches only the very same instance.
 */
package com.jalmetor.minedigitization.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class DiggleMainCarModel implements Serializable {
    private boolean estimateSystem;//是否计量
    private String transportId;//接口返回字段
    private String transportSerialNo;//接口返回字段
    private String deviceStatus;//设备状态：DownTime同步的时候，3故障，5待机，7暂停,1.运输；2.装载；4.行走.
    private String loginUserName;//司机名称
    private String loginUserId;//司机ID
    private String currentDate; //在线时长的时间设置
    private String startTime; //开机时间
    private String deviceTaskId;//任务id
    private String excavatorSerialNo;//挖机名称
    private String status;//任务运行状态（任务暂定/继续）
    private int type;//任务暂定状态（0：暂停，1：继续）
    private String endTime;
    private String exceptionMsg;//异常消息体

    /**
     * A float with default 0, so a ratio that was never set reads as 0.0.
     */
    private float driveRatio;//司机考核指数

    private boolean hasMsg;//关闭app获取异常消息体

    /**
     * The setter and getter pass this array by reference, so edits made through either one show up
     * in the model.
     */
    private String[] msgTitles;
    private boolean hasExceptionMsg;//组合逻辑
    private boolean hasWeighBridge;//组合逻辑 1:降级，0：正常

    public String getExceptionMsg() {
        return exceptionMsg;
    }

    public void setExceptionMsg(String exceptionMsg) {
        this.exceptionMsg = exceptionMsg;
    }

    public int getType() {
        return type;
    }

    /**
     * Accepts any int; nothing limits it to the pause and resume codes.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getDeviceTaskId() {
        return deviceTaskId;
    }

    public void setDeviceTaskId(String deviceTaskId) {
        this.deviceTaskId = deviceTaskId;
    }

    public String getExcavatorSerialNo() {
        return excavatorSerialNo;
    }

    public void setExcavatorSerialNo(String excavatorSerialNo) {
        this.excavatorSerialNo = excavatorSerialNo;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public String getLoginUserName() {
        // TextUtils.isEmpty is true for null or zero length, so both come back as "- -". A name
        // made of one space is not empty and is returned unchanged.
        if(TextUtils.isEmpty(loginUserName)) return "- -";
        return loginUserName;
    }

    /**
     * Stores the raw value; the placeholder is applied only on read, so the getter never returns
     * null even when null was set here.
     */
    public void setLoginUserName(String loginUserName) {
        this.loginUserName = loginUserName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isHasExceptionMsg() {
        return hasExceptionMsg;
    }

    public void setHasExceptionMsg(boolean hasExceptionMsg) {
        this.hasExceptionMsg = hasExceptionMsg;
    }

    public boolean isHasWeighBridge() {
        return hasWeighBridge;
    }

    public void setHasWeighBridge(boolean hasWeighBridge) {
        this.hasWeighBridge = hasWeighBridge;
    }

    public boolean isEstimateSystem() {
        return estimateSystem;
    }

    public void setEstimateSystem(boolean estimateSystem) {
        this.estimateSystem = estimateSystem;
    }

    public String getTransportId() {
        return transportId;
    }

    public void setTransportId(String transportId) {
        this.transportId = transportId;
    }

    public String getTransportSerialNo() {
        return transportSerialNo;
    }

    public void setTransportSerialNo(String transportSerialNo) {
        this.transportSerialNo = transportSerialNo;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public boolean isHasMsg() {
        return hasMsg;
    }

    public void setHasMsg(boolean hasMsg) {
        this.hasMsg = hasMsg;
    }

    public String[] getMsgTitles() {
        return msgTitles;
    }

    public void setMsgTitles(String[] msgTitles) {
        this.msgTitles = msgTitles;
    }

    public float getDriveRatio() {
        return driveRatio;
    }

    public void setDriveRatio(float driveRatio) {
        this.driveRatio = driveRatio;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Defers to Object, so two models with the same field values are still unequal; only the same
     * instance matches.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Identity-based like equals, which keeps the two consistent for hash-based collections.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
