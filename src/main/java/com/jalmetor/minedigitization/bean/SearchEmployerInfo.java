/*
 * Three-string holder for the employee found by a card lookup; each field is null until set.
 */
package com.jalmetor.minedigitization.bean;

/**
 * 刷卡查询员工(mine/user/sysUser/getUserInfoIdCode)返回的 data; password 为可直接登录的密文
 */
public class SearchEmployerInfo {
    private String userName;
    private String customNo;
    /**
     * Held as received; no method here changes or checks it.
     */
    private String password;

    public SearchEmployerInfo() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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
}
