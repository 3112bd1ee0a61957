/*
 * Sets up the shared EasyHttp client and lets the base address change at runtime.
 */
package com.zenraren.data_info_library.exception.http;

import android.app.Application;

import com.zenraren.data_info_library.exception.config.DataApiConstant;
import com.zhouyou.http.EasyHttp;

/**
 * 网络请求配置
 *
 */
public class HttpConfig {


    /**
     * 初始化Http请求
     *
     * @param application
     */
    public static void initHttp(Application application) {
        // EasyHttp.init is called before the instance is configured. The read, write and connect
        // timeouts all share the value 15000.
        EasyHttp.init(application);
        EasyHttp.getInstance()
                .setBaseUrl(DataApiConstant.BASE_URL)
                .setReadTimeOut(1000 * 15)
                .setWriteTimeOut(1000 * 15)
                .setRetryCount(0)//网络不好时不自动重试
                .setConnectTimeout(1000 * 15);

    }

    /**
     * 修改请求的基础地址
     */
    public static void setBaseUrl(String baseUrl) {
        // Updates the static field and the live client together, so later requests and later reads
        // of BASE_URL agree.
        DataApiConstant.BASE_URL = baseUrl;
        EasyHttp.getInstance().setBaseUrl(DataApiConstant.BASE_URL);
    }
}
