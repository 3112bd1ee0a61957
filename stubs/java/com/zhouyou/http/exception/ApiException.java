/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.exception.ApiException (not served by any registry):
 * a failed request as the callback sees it, with the HTTP status or the server's result code
 * (UNKNOWN for other failures, such as a network error).
 */
package com.zhouyou.http.exception;

public class ApiException extends Exception {

    public static final int UNKNOWN = -1;

    private final int code;

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        return new ApiException(UNKNOWN, e.getMessage() != null ? e.getMessage() : e.toString(), e);
    }
}
