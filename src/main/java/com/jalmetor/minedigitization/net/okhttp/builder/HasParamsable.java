/*
 * Mix-in for builders that accept parameters, as a whole map or one key-value pair, returning the
 * builder for chaining.
 */
package com.jalmetor.minedigitization.net.okhttp.builder;

import java.util.Map;

public interface HasParamsable
{
    public abstract AbstractOkHttpRequestBuilder params(Map<String, String> params);

    public abstract AbstractOkHttpRequestBuilder addParams(String key, String val);
}
