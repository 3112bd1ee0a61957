/*
 * Process-wide singleton holding one OkHttpClient, with 15-second connect, read and write
 * timeouts, and one Handler bound to the main looper. Callers reuse the same client, and with it
 * okhttp's connection pool, and post results to the UI thread through the handler.
 */
package com.jalmetor.minedigitization.net.okhttp;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 共享的 OkHttpClient 与主线程 Handler. 代理沿用 okhttp 默认的 ProxySelector.
 */
public class OkHttpUtils {
    private static final long TIMEOUT_SECONDS = 15;
    private static volatile OkHttpUtils instance;

    private final OkHttpClient okHttpClient;
    private final Handler delivery;

    private OkHttpUtils() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        delivery = new Handler(Looper.getMainLooper());
    }

    public static OkHttpUtils getInstance() {
        // Double-checked locking: the unlocked check skips synchronization once the instance
        // exists, and volatile keeps other threads from seeing a half-built object. The second
        // check stops two threads that both passed the first check from each building a client.
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * 主线程 Handler, 用于把回调切回主线程
     */
    public Handler getDelivery() {
        return delivery;
    }
}
