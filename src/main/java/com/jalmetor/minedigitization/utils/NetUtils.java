package com.jalmetor.minedigitization.utils;

import android.os.Handler;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.net.okhttp.OkHttpUtils;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 访问固定地址(升级检查、数据监控等)的请求工具. 与 HttpManager 不同, 不带 Authorization 头,
 * 也不解析 {status, message, data}: 成功(HTTP 2xx)时把原始响应体交给 success, 其余交给 onError
 * (传输失败为 -1 与网络错误提示, 否则为 HTTP 状态码与状态行文字). 回调都在主线程.
 */
public class NetUtils {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static NetUtils instance;

    public static synchronized NetUtils getInstance() {
        if (instance == null) {
            instance = new NetUtils();
        }
        return instance;
    }

    /**
     * POST JSON 字符串
     */
    public void doPostJson(String url, String json, AbstractRequestCallback callback) {
        RequestBody body = RequestBody.create(JSON_TYPE, json);
        execute(new Request.Builder().url(url).post(body).build(), callback);
    }

    /**
     * POST 表单; params 可为 null
     */
    public void doPostForm(String url, Map<String, String> params, AbstractRequestCallback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        execute(new Request.Builder().url(url).post(builder.build()).build(), callback);
    }

    private void execute(Request request, final AbstractRequestCallback callback) {
        final Handler delivery = OkHttpUtils.getInstance().getDelivery();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.i("http", "NetUtils error: " + e);
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(-1, UiUtils.getString(R.string.network_error_please_try_again_later_text));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                final String message = response.message();
                final boolean successful = response.isSuccessful();
                String text;
                try {
                    text = response.body() == null ? "" : response.body().string();
                } catch (final IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                final String body = text;
                LogUtils.i("http", "NetUtils body==" + body);
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        if (successful) {
                            callback.success(body);
                        } else {
                            callback.onError(code, message);
                        }
                    }
                });
            }
        });
    }
}
