/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.EasyHttp (not served by any registry), on okhttp 3
 * and rxjava 2: the global settings (base URL, timeouts, retry count) and the okhttp client the
 * requests share.
 */
package com.zhouyou.http;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class EasyHttp {

    private static final long DEFAULT_TIMEOUT_MS = 60_000;
    private static Application sContext;
    private static volatile EasyHttp singleton;

    private String baseUrl;
    private long readTimeOut = DEFAULT_TIMEOUT_MS;
    private long writeTimeOut = DEFAULT_TIMEOUT_MS;
    private long connectTimeout = DEFAULT_TIMEOUT_MS;
    private int retryCount = 3;
    /**
     * Retry delay and its per-retry increase are fixed at 500 and 0 ms in this stub, unlike
     * RxEasyHttp, where setRetryDelay and setRetryIncreaseDelay change them.
     */
    private final int retryDelay = 500;
    private final int retryIncreaseDelay = 0;
    private OkHttpClient okHttpClient;

    private EasyHttp() {
    }

    /** Must run first, with the application. */
    public static void init(Application app) {
        sContext = app;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("call EasyHttp.init(Application) first");
        }
        return sContext;
    }

    public static EasyHttp getInstance() {
        if (singleton == null) {
            synchronized (EasyHttp.class) {
                if (singleton == null) {
                    singleton = new EasyHttp();
                }
            }
        }
        return singleton;
    }

    /** Where relative request URLs are resolved. */
    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public static String getBaseUrl() {
        return getInstance().baseUrl;
    }

    /** In milliseconds. */
    public synchronized EasyHttp setReadTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        okHttpClient = null;
        return this;
    }

    /** In milliseconds. */
    public synchronized EasyHttp setWriteTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        okHttpClient = null;
        return this;
    }

    /** In milliseconds. */
    public synchronized EasyHttp setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        okHttpClient = null;
        return this;
    }

    /** How often a request that failed for a network error is tried again. */
    public EasyHttp setRetryCount(int retryCount) {
        if (retryCount < 0) {
            throw new IllegalArgumentException("retryCount must be >= 0");
        }
        this.retryCount = retryCount;
        return this;
    }

    public static int getRetryCount() {
        return getInstance().retryCount;
    }

    /** Milliseconds before the first retry. */
    public static int getRetryDelay() {
        return getInstance().retryDelay;
    }

    /** Milliseconds added to the delay for each further retry. */
    public static int getRetryIncreaseDelay() {
        return getInstance().retryIncreaseDelay;
    }

    public static OkHttpClient getOkHttpClient() {
        EasyHttp http = getInstance();
        synchronized (http) {
            if (http.okHttpClient == null) {
                http.okHttpClient = new OkHttpClient.Builder()
                        .readTimeout(http.readTimeOut, TimeUnit.MILLISECONDS)
                        .writeTimeout(http.writeTimeOut, TimeUnit.MILLISECONDS)
                        .connectTimeout(http.connectTimeout, TimeUnit.MILLISECONDS)
                        .build();
            }
            return http.okHttpClient;
        }
    }
}
