package com.jalmetor.minedigitization.net.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * RequestCall.execute 的回调: parseNetworkResponse 在工作线程把响应转为 T,
 * onResponse / onError 在主线程.
 */
public abstract class AbstractCallback<T> {

    /**
     * Runs on a worker thread, so it must not touch views. A thrown exception should end up in
     * onError instead of onResponse.
     */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(T response);
}
