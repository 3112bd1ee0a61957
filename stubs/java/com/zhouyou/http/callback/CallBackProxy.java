/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.callback.CallBackProxy (not served by any
 * registry): pairs a CallBack with the envelope class its response is parsed as. Subclass it
 * anonymously, naming the envelope: new CallBackProxy<MyResult<T>, T>(callBack) {}.
 */
package com.zhouyou.http.callback;

import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.model.ApiResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CallBackProxy<T extends ApiResult<R>, R> {

    private final CallBack<R> mCallBack;

    public CallBackProxy(CallBack<R> callBack) {
        this.mCallBack = callBack;
    }

    public CallBack<R> getCallBack() {
        return mCallBack;
    }

    /** The envelope type to parse: the envelope class named by the subclass, of the callback's data type. */
    public Type getType() {
        return TypeToken.getParameterized(resultClass(getClass()), mCallBack.getType()).getType();
    }

    /** The ApiResult class a proxy subclass names as its first type argument. */
    static Class<?> resultClass(Class<?> proxyClass) {
        for (Class<?> c = proxyClass; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (argument instanceof ParameterizedType) {
                    argument = ((ParameterizedType) argument).getRawType();
                }
                if (argument instanceof Class && ApiResult.class.isAssignableFrom((Class<?>) argument)) {
                    return (Class<?>) argument;
                }
            }
        }
        return ApiResult.class;
    }
}
