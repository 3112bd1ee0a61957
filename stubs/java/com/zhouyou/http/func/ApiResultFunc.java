/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.func.ApiResultFunc (not served by any registry):
 * parses a response body into its envelope type (an ApiResult class of the data type) with Gson.
 * For String data the data field's JSON text is kept as it is.
 */
package com.zhouyou.http.func;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.utils.Utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public class ApiResultFunc<T> implements Function<ResponseBody, ApiResult<T>> {

    private final Gson gson = new Gson();
    private final Type type;

    /** type: the envelope type, such as ApiResult&lt;Foo&gt;. */
    public ApiResultFunc(Type type) {
        this.type = type;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ApiResult<T> apply(ResponseBody responseBody) throws Exception {
        try {
            String json = responseBody.string();
            if (type instanceof ParameterizedType && Utils.getClass(type, 0) == String.class) {
                Type raw = ((ParameterizedType) type).getRawType();
                ApiResult result = gson.fromJson(json, TypeToken.getParameterized(raw, JsonElement.class).getType());
                if (result == null) {
                    throw new IllegalStateException("empty response");
                }
                JsonElement data = (JsonElement) result.getData();
                result.setData(data == null || data.isJsonNull() ? null
                        : data.isJsonPrimitive() ? data.getAsString() : data.toString());
                return result;
            }
            ApiResult<T> result = gson.fromJson(json, type);
            if (result == null) {
                throw new IllegalStateException("empty response");
            }
            return result;
        } finally {
            responseBody.close();
        }
    }
}
