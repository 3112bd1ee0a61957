/*
 * Base for fluent request builders: subclasses fill the url, tag, headers and params fields
 * through chained setters and turn them into a RequestCall in build.
 */
package com.jalmetor.minedigitization.net.okhttp.builder;

import com.jalmetor.minedigitization.net.okhttp.request.RequestCall;

import java.util.Map;

public abstract class AbstractOkHttpRequestBuilder
{
    protected String url;
    protected Object tag;
    protected Map<String, String> headers;
    /**
     * None of the setters declared here writes params; builders implementing HasParamsable supply
     * it.
     */
    protected Map<String, String> params;

    public abstract AbstractOkHttpRequestBuilder url(String url);

    public abstract AbstractOkHttpRequestBuilder tag(Object tag);

    public abstract AbstractOkHttpRequestBuilder headers(Map<String, String> headers);

    public abstract AbstractOkHttpRequestBuilder addHeader(String key, String val);


    public abstract RequestCall build();
}
