/*
 * Record of one past login. Implementing Serializable lets a record be put in an Intent or Bundle,
 * and the no-argument constructor plus setters fill it field by field. loginInfo holds JSON text
 * of its own, so reading its contents needs a second parse.
 */
package com.jalmetor.minedigitization.bean;

import java.io.Serializable;

/**
 * 本机保存的登录记录(SP "user_login_record" 中的 JSON 数组): 姓名, 账号, 密码, 用户 id,
 * 服务器地址(Constants.SERVER_PATH), 公司名, 公司服务器信息(SP "OrganizeServerInfo" 的 JSON)
 */
public class LoginUserBean implements Serializable {
    private String userName;
    private String userAccount;
    private String userPwd;
    private String userId;
    private String ip;
    private String companyName;
    private String loginInfo;

    public LoginUserBean() {
    }

    /**
     * Arguments follow field order: name, account, password, user id, server address, company name
     * and server info. All seven are strings, so two swapped arguments still compile without
     * error.
     */
    public LoginUserBean(String userName, String userAccount, String userPwd, String userId, String ip, String companyName, String loginInfo) {
        this.userName = userName;
        this.userAccount = userAccount;
        this.userPwd = userPwd;
        this.userId = userId;
        this.ip = ip;
        this.companyName = companyName;
        this.loginInfo = loginInfo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLoginInfo() {
        return loginInfo;
    }

    public void setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
    }
}
