/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.utils.Utils (not served by any registry): the class
 * a generic type stands for.
 */
package com.zhouyou.http.utils;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public class Utils {

    /**
     * For a parameterized type, the class of its i-th type argument (for List&lt;Foo&gt; and 0:
     * Foo; for Result&lt;List&lt;Foo&gt;&gt; and 0: List); for any other type, the class it stands
     * for (a class itself, a type variable's or wildcard's bound, Object[] for a generic array).
     */
    public static Class<?> getClass(Type type, int i) {
        if (type instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) type).getActualTypeArguments()[i]);
        }
        return rawClass(type);
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) type).getRawType());
        }
        if (type instanceof TypeVariable) {
            return rawClass(((TypeVariable<?>) type).getBounds()[0]);
        }
        if (type instanceof WildcardType) {
            return rawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof GenericArrayType) {
            return Object[].class;
        }
        return Object.class;
    }
}
