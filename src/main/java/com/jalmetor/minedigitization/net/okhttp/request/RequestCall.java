package com.jalmetor.minedigitization.net.okhttp.request;

import android.os.Handler;

import com.jalmetor.minedigitization.net.okhttp.OkHttpUtils;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 一个已构造好的请求, 由共享的 OkHttpClient 执行
 */
public class RequestCall {
    private final Request request;
    private Call call;

    public RequestCall(Request request) {
        this.request = request;
    }

    public Request getRequest() {
        return request;
    }

    public Call buildCall() {
        call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        return call;
    }

    /**
     * 同步执行
     */
    public Response execute() throws IOException {
        return buildCall().execute();
    }

    /**
     * 异步执行, 结果在主线程交给 callback
     */
    public <T> void execute(final AbstractCallback<T> callback) {
        final Handler delivery = OkHttpUtils.getInstance().getDelivery();
        buildCall().enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    final T result = callback.parseNetworkResponse(response);
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result);
                        }
                    });
                } catch (final Exception e) {
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, e);
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
