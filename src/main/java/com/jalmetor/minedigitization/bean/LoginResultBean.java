/*
 * Flat holder of the login response: string ids, names and a token, plus two boxed Integer fields.
 * Every string stays null until set, and the no-argument constructor plus setters fill it field by
 * field.
 */
package com.jalmetor.minedigitization.bean;

/**
 * 登录(mine/user/jwt/login)返回的 data; carStatus / carNumber 可为 null
 */
public class LoginResultBean {
    private String tokenId;
    private String userId;
    private String customNo;
    private String userName;
    private String mineAreaId;
    private String deviceSerialNo;
    private String mineSimpleName;
    private String deviceId;
    /**
     * Integer rather than int, so a missing value stays null; unboxing it into an int without a
     * check throws NullPointerException.
     */
    private Integer carStatus;
    /**
     * Follows the same null rule as carStatus.
     */
    private Integer carNumber;

    public LoginResultBean() {
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCustomNo() {
        return customNo;
    }

    public void setCustomNo(String customNo) {
        this.customNo = customNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMineAreaId() {
        return mineAreaId;
    }

    public void setMineAreaId(String mineAreaId) {
        this.mineAreaId = mineAreaId;
    }

    public String getDeviceSerialNo() {
        return deviceSerialNo;
    }

    public void setDeviceSerialNo(String deviceSerialNo) {
        this.deviceSerialNo = deviceSerialNo;
    }

    public String getMineSimpleName() {
        return mineSimpleName;
    }

    public void setMineSimpleName(String mineSimpleName) {
        this.mineSimpleName = mineSimpleName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(Integer carStatus) {
        this.carStatus = carStatus;
    }

    public Integer getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(Integer carNumber) {
        this.carNumber = carNumber;
    }
}
