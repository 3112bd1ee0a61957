package com.zenraren.data_info_library.exception.http.interf;

import com.zhouyou.http.model.HttpHeaders;

import java.util.Map;

/**
 * What every request of HttpUtils carries: the base parameters and headers.
 */
public interface IHttpView {

    /**
     * @return parameters added to every request, or null for none
     */
    Map<String, String> getBaseParams();

    /**
     * @return headers of GET requests
     */
    HttpHeaders getBaseHeaders();

    /**
     * @return headers of POST (JSON) requests
     */
    HttpHeaders postBaseHeaders();
}
