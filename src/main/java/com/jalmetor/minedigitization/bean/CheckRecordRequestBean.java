/*
 * Request body holder whose three fields are all strings, tag included, so a tab index must be
 * passed as text.
 */
package com.jalmetor.minedigitization.bean;

/**
 * 点检记录查询(mine/core/check/getLog)的请求体 {carId, tag, userId}; tag 为记录页签("0"/"1")
 */
public class CheckRecordRequestBean {
    /**
     * Each field stays null until it is set.
     */
    private String carId;
    private String tag;
    private String userId;

    public CheckRecordRequestBean() {
    }

    public CheckRecordRequestBean(String carId, String tag, String userId) {
        this.carId = carId;
        this.tag = tag;
        this.userId = userId;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
