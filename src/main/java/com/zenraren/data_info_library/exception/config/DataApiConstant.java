/*
 * Holds the server base address and the path of the access-record collection endpoint.
 */
package com.zenraren.data_info_library.exception.config;

public class DataApiConstant {

    /**
     * Not final, because HttpConfig.setBaseUrl reassigns it at runtime.
     */
    public static String BASE_URL = "http://app.example/";
    /**
     * 用户轨迹
     */
    public static final String ACCESS_RECORD_COLLECTION_URL = "/api/user/trafficStat/accessRecordCollection";

}
