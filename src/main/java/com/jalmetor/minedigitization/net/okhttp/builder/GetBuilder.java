/*
 * Fluent builder for GET requests. Each setter stores its value in the inherited fields and
 * returns this. build() passes url, tag, params and headers to OtherRequest with no body, and
 * OtherRequest appends the params to the url.
 */
package com.jalmetor.minedigitization.net.okhttp.builder;

import com.jalmetor.minedigitization.net.okhttp.request.OtherRequest;
import com.jalmetor.minedigitization.net.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GET 请求构造器: params 拼到 url 上
 */
public class GetBuilder extends AbstractOkHttpRequestBuilder implements HasParamsable {

    @Override
    public RequestCall build() {
        // A null requestBody and null content are fine here, because OtherRequest never builds a
        // body for GET.
        return new OtherRequest(null, null, "GET", url, tag, params, headers).build();
    }

    @Override
    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    @Override
    public GetBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public GetBuilder headers(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    @Override
    public GetBuilder addHeader(String key, String val) {
        // Creates a LinkedHashMap on first use, so headers keep insertion order. A map passed
        // earlier to headers() is written into directly, and a later headers() call replaces
        // everything added here.
        if (this.headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, val);
        return this;
    }

    @Override
    public GetBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    @Override
    public GetBuilder addParams(String key, String val) {
        // Same lazy LinkedHashMap as addHeader, so the query string lists params in the order they
        // were added.
        if (this.params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }
}
