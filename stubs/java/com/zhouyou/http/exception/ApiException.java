/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.exception.ApiException (not served by any registry):
 * a failed request as the callback sees it, its message telling the HTTP status, the server's
 * message or the failure (such as a network error).
 */
package com.zhouyou.http.exception;

public class ApiException extends Exception {

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Keeps only the message; RxEasyHttp's handleException also sorts the error into a code.
     */
    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        return new ApiException(e.getMessage() != null ? e.getMessage() : e.toString(), e);
    }
}
