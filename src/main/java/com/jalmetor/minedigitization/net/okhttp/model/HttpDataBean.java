/*
 * Plain bean for the server's common response envelope. fastjson fills it through the no-arg
 * constructor and the setters. data stays a string, so its contents must be parsed separately into
 * a concrete type.
 */
package com.jalmetor.minedigitization.net.okhttp.model;

/**
 * 服务端统一返回 {status, message, data}; data 为对象或数组时 fastjson 以其 JSON 文本填入
 */
public class HttpDataBean {
    private int status;
    private String message;
    private String data;

    public HttpDataBean() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
