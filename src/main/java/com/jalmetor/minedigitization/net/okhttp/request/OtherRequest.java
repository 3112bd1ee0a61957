/*
 * Turns the stored method, url, headers, tag, params and body inputs into an okhttp Request and
 * wraps it in a RequestCall. The constructor only keeps references, and every decision is made in
 * generateRequest when build() runs. Changes made to the passed maps before build() therefore
 * still take effect.
 */
package com.jalmetor.minedigitization.net.okhttp.request;

import android.text.TextUtils;

import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 任意方法(GET/HEAD/PUT/DELETE/PATCH...)的请求. 有请求体的方法用 requestBody, 否则用 content
 * 作为 text/plain 请求体; 不允许请求体的方法(GET/HEAD)把 params 拼到 url 上.
 */
public class OtherRequest {
    private static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");

    private final RequestBody requestBody;
    private final String content;
    private final String method;
    private final String url;
    private final Object tag;
    private final Map<String, String> params;
    private final Map<String, String> headers;

    public OtherRequest(RequestBody requestBody, String content, String method, String url, Object tag,
                        Map<String, String> params, Map<String, String> headers) {
        this.requestBody = requestBody;
        this.content = content;
        this.method = method;
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.headers = headers;
    }

    public RequestCall build() {
        return new RequestCall(generateRequest());
    }

    private Request generateRequest() {
        Request.Builder builder = new Request.Builder();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // header() replaces any earlier value with the same name, so each key ends up with
                // a single value.
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        if (tag != null) {
            builder.tag(tag);
        }
        // okhttp rejects a null body for methods such as POST and PUT, and rejects any body for
        // GET and HEAD. The branch picks a body or none to match.
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            RequestBody body = requestBody;
            if (body == null) {
                // Null or empty content becomes a zero-length text/plain body.
                body = RequestBody.create(MEDIA_TYPE_PLAIN, TextUtils.isEmpty(content) ? "" : content);
            }
            builder.url(url).method(method, body);
        } else {
            // Example: url "/a" with params {id: "7"} becomes "/a?id=7". Null or empty params
            // leave the url unchanged.
            builder.url(url + StringUtils.getUrlParams(params)).method(method, null);
        }
        return builder.build();
    }
}
