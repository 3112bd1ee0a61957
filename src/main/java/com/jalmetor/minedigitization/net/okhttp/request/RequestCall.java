/*
 * Wraps one built okhttp Request, which the constructor stores as given.
 */
package com.jalmetor.minedigitization.net.okhttp.request;

import okhttp3.Request;

/**
 * 一个已构造好的请求
 */
public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }
}
