/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.callback.CallBack (not served by any registry): what
 * a request reports to its caller. The caller's subclass names T, the data type the response is
 * parsed into; CallBack<CacheResult<Foo>> parses Foo and also receives whether it came from the
 * cache.
 */
package com.zhouyou.http.callback;

import com.zhouyou.http.cache.model.CacheResult;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.Utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public abstract class CallBack<T> {

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);

    /** The data type to parse: T, or X for T = CacheResult&lt;X&gt;. */
    public Type getType() {
        Type type = callType();
        if (Utils.getClass(type, 0) == CacheResult.class && type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return type;
    }

    /** The class T stands for (CacheResult.class for CacheResult&lt;X&gt;). */
    public Type getRawType() {
        Type type = callType();
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
    }

    /** T as the subclass wrote it; String when no subclass names it. */
    private Type callType() {
        for (Class<?> c = getClass(); c != null && c != CallBack.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (!(argument instanceof TypeVariable)) {
                    return argument;
                }
            }
        }
        return String.class;
    }
}
