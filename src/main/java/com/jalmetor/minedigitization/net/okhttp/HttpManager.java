/*
 * Wraps OkHttp to send GET, POST, PUT, DELETE, file and image requests. Each request method builds
 * an okhttp3 Request through getRequestBuilder, which adds an Authorization header from the stored
 * user_id and tokenId. The request then goes to execute, or to downloadImgExecute for images. Both
 * run the call asynchronously on the shared client from OkHttpUtils and post every outcome to the
 * main thread through a Handler. execute expects a JSON envelope parsed into HttpDataBean and
 * routes status 200 to success and any other status to onError.
 */
package com.jalmetor.minedigitization.net.okhttp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.net.okhttp.callback.BitmapAbstractCallback;
import com.jalmetor.minedigitization.net.okhttp.model.HttpDataBean;
import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;
import com.jalmetor.minedigitization.utils.LogUtils;
import com.jalmetor.minedigitization.utils.SpUtils;
import com.jalmetor.minedigitization.utils.UiUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpManager {
    /**
     * Held for the process lifetime once created; it has no other fields, so each call depends
     * only on its arguments and the stored credentials.
     */
    private static HttpManager mHttpManager;

    /**
     * Lazily creates the shared instance on the first call; later calls return the same object.
     */
    public static HttpManager getInstance() {
        if (mHttpManager == null) {
            mHttpManager = new HttpManager();
        }
        return mHttpManager;
    }

    public void doGet(String url, Map<String, ?>
            params, final AbstractRequestCallback callback) {
        // The query suffix from StringUtils.getUrlParams is appended to url as-is. The request
        // goes out as a GET because no method is set on the builder.
        String
                realurl = url + StringUtils.getUrlParams(params);
        Request request = getRequestBuilder(new
                Request.Builder()).url(realurl).build();
        execute(request, callback);
    }

    /**
     * okhttp3.post
     */
    public void doPost(String url, String json, final AbstractRequestCallback callback) {
        // The URL and the JSON body are logged joined with no separator.
        LogUtils.i("http", "url==" + url + json);
        // The JSON string is sent unchanged as the body, with an explicit UTF-8 JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        Request request = getRequestBuilder(new
                Request.Builder()).url(url).post(body).build();
        execute(request, callback);
    }


    /**
     * okhttp3 post Parames
     */

    public void doPostForm(String url, Map<String, ?>
            params,
                           final AbstractRequestCallback requestCallback) {
        FormBody.Builder builder = new FormBody.Builder();

        // A null map yields an empty form body rather than an error.
        if (params != null) {
            for (String key : params.keySet()) {
                // String.valueOf turns each value into text, so a null value is sent as the text
                // null rather than skipped.
                builder.add(key, String.valueOf(params.get(key)));
            }
        }

        RequestBody formBody = builder.build();
        Request request = getRequestBuilder(new
                Request.Builder()).url(url).post(formBody).build();
        execute(request, requestCallback);
    }

    /**
     * okhttp3.put
     */
    public void doPutJson(String url, String json, final AbstractRequestCallback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        Request request = getRequestBuilder(new
                Request.Builder()).url(url).put(body).build();
        execute(request, callback);
    }

    public void doPutForm(String url, Map<String, String>
            params,
                          final AbstractRequestCallback requestCallback) {
        FormBody.Builder builder = new FormBody.Builder();

        if (params != null) {
            for (String key : params.keySet()) {
                // Unlike doPostForm, values are added as they are, which is why this map is typed
                // to String values.
                builder.add(key, params.get(key));
            }
        }

        RequestBody formBody = builder.build();
        Request request = getRequestBuilder(new
                Request.Builder()).url(url).put(formBody).build();
        execute(request, requestCallback);
    }

    public void doDelete(String url, Map<String, String>
            params,
                         final AbstractRequestCallback requestCallback) {
        String
                paramstr = "";
        if (params != null && params.size() != 0) {
            for (String key : params.keySet()) {
                paramstr +=
                        "&" + key + "=" + params.get(key);
            }
        }

        if (paramstr.length() != 0) {
            // Drops the leading & and prefixes ?. For example, {a=1, b=2} first becomes &a=1&b=2
            // and then ?a=1&b=2, in the map's own key order.
            paramstr = "?" + paramstr.substring(1, paramstr.length());
        }


        // An empty form body is attached to the DELETE, so the parameters travel only in the query
        // string.
        RequestBody deletebody = new FormBody.Builder().build();
        Request request = getRequestBuilder(new
                Request.Builder()).url(url + paramstr).delete(deletebody).build();
        execute(request, requestCallback);
    }

    /**
     * okhttp3.创建File格式的requestBody(二进制)
     */
    public void postFile(String url, String localFilePath,
                         final AbstractRequestCallback callback) {

        MediaType MEDIA_TYPE_FILE =
                MediaType.parse("File/*");
        File file = new File(localFilePath);
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_FILE, file);
        Request request = getRequestBuilder(new
                Request.Builder()).url(url).post(requestBody).build();
        execute(request, callback);
    }

    /**
     * 上传文件
     */
    public void uploadImg(String imgPath, String url, final AbstractRequestCallback mRequestCallback) {
        MediaType MEDIA_TYPE_FILE =
                MediaType.parse("image/png");
        File imgFile = new File(imgPath);
        RequestBody imgBody = RequestBody.create(MEDIA_TYPE_FILE,imgFile);
        // The image is wrapped in a multipart form under the field name file, with the file's own
        // name as filename and an image/png type.
        MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multipartBody.addFormDataPart("file",imgFile.getName(),imgBody);
        RequestBody body=multipartBody.build();
        Request request = getRequestBuilder(new
                Request.Builder()).url(url).post(body).build();
        execute(request,  mRequestCallback);
    }


      /*
    @param requrl:路径
    @param params:访问参数
    @param callback:回调  Bitmap类型结果
     */

    public void downloadImg(String requrl, Map<String, Object> params, final BitmapAbstractCallback callback) {
        // Builds the URL the same way as doGet, but the response goes to downloadImgExecute, so
        // the caller receives a Bitmap instead of text.
        String realurl = requrl + StringUtils.getUrlParams(params);
        Request request = getRequestBuilder(new Request.Builder()).url(realurl).build();
        downloadImgExecute(request, callback);
    }


    /**
     * Reads user_id and tokenId from SpUtils with empty-string defaults on every call, so each
     * request carries the most recently stored login. StringUtils.getAuthorizationStr formats the
     * header value.
     */
    private Request.Builder getRequestBuilder(Request.Builder builder) {
        String user_id = SpUtils.getString("user_id", "");
        String tokenId = SpUtils.getString("tokenId", "");
        // header() replaces rather than appends, so exactly one Authorization value is sent.
        builder.header("Authorization", StringUtils.getAuthorizationStr(user_id, tokenId));
        return builder;
    }


    /**
     * okhttp3
     */


    public void execute(Request request, final AbstractRequestCallback mRequestCallback) {
        // Uses the client shared through OkHttpUtils instead of building one per call.
        OkHttpClient okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
        okHttpClient.newCall(request).enqueue(new Callback() {
            // OkHttp calls onFailure and onResponse on a background thread, so every result is
            // posted through this main-looper handler before it reaches the callback.
            Handler mainHandler = new Handler(Looper.getMainLooper());

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.i("http", "错误" + e.toString());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A network failure reaches the callback as code -1 with a localized
                        // message, which the default AbstractRequestCallback.onError shows as a
                        // toast.
                        mRequestCallback.onError(-1, UiUtils.getString(R.string.network_error_please_try_again_later_text));
                    }
                });
            }


            @Override
            public void onResponse(Call call, Response
                    response) {
                try {
                    final HttpDataBean httpDataBean;
                    // The body is read into a string here, off the main thread, and an OkHttp body
                    // can be consumed only once.
                    final String body = response.body().string();
                    final String url = request.url().url().toString();
                    LogUtils.i("http", "body===" + body);
                    // For this host the raw body goes to success without HttpDataBean parsing,
                    // through mainHandler like the other callbacks.
                    if (response.isSuccessful() && (url.startsWith("https://www.tianqiapi.com") ||
                            url.startsWith("http://www.tianqiapi.com"))) {
                        mainHandler.post(() -> mRequestCallback.success(body));
                        return;
                    }
                    // Non-2xx responses are not rejected up front; their body is parsed too, so
                    // the server's own status and message can reach onError. A malformed body
                    // throws here and lands in the catch block.
                    httpDataBean = JSON.parseObject(body, HttpDataBean.class);

                    mainHandler.post(new Runnable() {
                                         @Override
                                         public void run() {
                                             // A body that parses to null is reported as an error
                                             // with code -1.
                                             if (httpDataBean == null) {
                                                 mRequestCallback.onError(-1, UiUtils.getString(R.string.network_error_please_try_again_later_text));
                                                 return;
                                             }
                                             // Success is decided by the status field inside the
                                             // body, not by the HTTP code. For example, HTTP 200
                                             // with status 401 goes to onError(401, message),
                                             // which the default handler turns into the re-login
                                             // dialog.
                                             if (httpDataBean.getStatus() == 200) {
                                                 mRequestCallback.success(httpDataBean.getData());
                                             } else {
                                                 mRequestCallback.onError(httpDataBean.getStatus(), httpDataBean.getMessage());
                                             }
                                         }
                                     }
                    );

                } catch (final Exception e) {
                    // Any exception while reading or parsing is shown as a long toast of its text
                    // and then passed to onError with code -1.
                    LogUtils.i("http", "error===" + e.toString());
                    e.printStackTrace();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MineApplication.getAppContext(), e.toString(), Toast.LENGTH_LONG).show();
                            mRequestCallback.onError(-1, e.toString());
                        }
                    });
                }
            }
        });
    }


    /*
    @func:图片下载方法
    @param request:请求
    @param mRequestCallback:回调  Bitmap类型结果
     */
    public void downloadImgExecute(Request request, final BitmapAbstractCallback mRequestCallback) {
        OkHttpClient okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
        // Unlike execute, the handler is created before enqueue, on the calling thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        okHttpClient.newCall(request).enqueue(new Callback() {
            // On failure the callback receives null on the main thread.
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.i("http", "错误" + e.toString());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mRequestCallback.onResponse(null);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The whole body is read into memory, and the HTTP status is not checked, so
                    // the bytes of any response are decoded.
                    final byte[] bytes = response.body().bytes();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Decoding runs on the main thread, and BitmapFactory returns null for
                            // bytes it cannot decode, so the callback can receive null here as
                            // well.
                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            mRequestCallback.onResponse(bitmap);
                        }
                    });
                } catch (Exception e) {
                    // A failed body read is reported like a failed request, with null.
                    e.printStackTrace();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mRequestCallback.onResponse(null);
                        }
                    });
                }
            }
        });
    }
}
