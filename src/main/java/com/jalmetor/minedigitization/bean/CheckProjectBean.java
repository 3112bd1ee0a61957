/*
 * Mutable two-field holder: the no-argument constructor plus setters fill it field by field, and
 * the two-argument constructor sets status and name at once.
 */
package com.jalmetor.minedigitization.bean;

/**
 * 点检步骤: 状态(CheckProjectStatusEnum 的名字)与步骤名
 */
public class CheckProjectBean {
    private String status;
    private String name;

    public CheckProjectBean() {
    }

    public CheckProjectBean(String status, String name) {
        this.status = status;
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
