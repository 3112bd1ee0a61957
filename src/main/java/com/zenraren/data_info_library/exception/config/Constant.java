/*
 * Holds string constants shared across the library: an application code and the key names for IP,
 * user ID, employee number, login token values and mobile number.
 */
package com.zenraren.data_info_library.exception.config;

public class Constant {
    public static final String APPLICATION_CODE = "hszx-zt";

    public static final String IP = "ip";
    /**
     * 用户标识
     */
    public static final String USER_ID = "user_id";
    /**
     * 员工ID
     */
    public static final String USER_EMPNO = "user_empno";
    /**
     * 用户登录接口需要加密的标识
     */
    public static final String USER_TOKEN_KEY = "user_token_key";
    /**
     * 用户登录接口加密后生成的标识
     */
    public static final String USER_TOKEN = "user_token";
    /**
     * 用户手机号码
     */
    public static final String USER_MOBILE = "user_mobile";
}
