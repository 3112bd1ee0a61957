/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.model.HttpHeaders (not served by any registry): the
 * headers a request sends.
 */
package com.zhouyou.http.model;

import java.util.LinkedHashMap;

public class HttpHeaders {

    public LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    public void put(HttpHeaders headers) {
        if (headers != null) {
            headersMap.putAll(headers.headersMap);
        }
    }
}
