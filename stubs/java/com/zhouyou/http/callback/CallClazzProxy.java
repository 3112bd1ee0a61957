/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.callback.CallClazzProxy (not served by any
 * registry): pairs a data type with the envelope class its response is parsed as. Subclass it
 * anonymously, naming the envelope: new CallClazzProxy<MyResult<T>, T>(type) {}.
 */
package com.zhouyou.http.callback;

import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.model.ApiResult;

import java.lang.reflect.Type;

public abstract class CallClazzProxy<T extends ApiResult<R>, R> {

    private final Type type;

    public CallClazzProxy(Type type) {
        this.type = type;
    }

    /** The data type. */
    public Type getCallType() {
        return type;
    }

    /** The envelope type to parse: the envelope class named by the subclass, of the data type. */
    public Type getType() {
        return TypeToken.getParameterized(CallBackProxy.resultClass(getClass()), type).getType();
    }
}
