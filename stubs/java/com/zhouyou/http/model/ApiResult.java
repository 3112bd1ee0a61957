/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.model.ApiResult (not served by any registry): the
 * server's envelope {code, msg, data}. A subclass for another server's envelope overrides isOk
 * (and keeps these fields: Gson fills them, and a subclass field of the same JSON name would
 * clash).
 */
package com.zhouyou.http.model;

public class ApiResult<T> {

    private int code;
    private String msg;
    private T data;

    /**
     * No getCode here, unlike RxEasyHttp's ApiResult; only isOk reads the code.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /** Whether the server reports success; a failed result reaches the callback as an error. */
    public boolean isOk() {
        return code == 0;
    }
}
