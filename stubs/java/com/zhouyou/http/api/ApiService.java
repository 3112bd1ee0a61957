/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.api.ApiService (not served by any registry): sends
 * a request with okhttp and hands on its response body as an Observable. URLs are resolved
 * against the base URL unless absolute; a non-2xx status fails with an ApiException carrying it.
 */
package com.zhouyou.http.api;

import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;

import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Unlike RxEasyHttp, where ApiService is an interface that Retrofit implements from its
 * annotations, this stub is a class that builds and sends each okhttp request itself.
 */
public class ApiService {

    private final OkHttpClient client;
    private final HttpUrl baseUrl;
    private final HttpHeaders headers;

    public ApiService(OkHttpClient client, String baseUrl, HttpHeaders headers) {
        this.client = client;
        this.baseUrl = baseUrl == null ? null : HttpUrl.parse(baseUrl);
        this.headers = headers;
    }

    /** GET with the params as query parameters. */
    public Observable<ResponseBody> get(final String url, final Map<String, String> params) {
        return call(new Callable<Request.Builder>() {
            @Override
            public Request.Builder call() {
                return new Request.Builder().url(withQuery(url, params)).get();
            }
        });
    }

    /** DELETE with the params as query parameters. */
    public Observable<ResponseBody> delete(final String url, final Map<String, String> params) {
        return call(new Callable<Request.Builder>() {
            @Override
            public Request.Builder call() {
                return new Request.Builder().url(withQuery(url, params)).delete();
            }
        });
    }

    public Observable<ResponseBody> post(final String url, final RequestBody body) {
        return call(new Callable<Request.Builder>() {
            @Override
            public Request.Builder call() {
                return new Request.Builder().url(resolve(url)).post(body);
            }
        });
    }

    private HttpUrl withQuery(String url, Map<String, String> params) {
        HttpUrl.Builder builder = resolve(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        return builder.build();
    }

    private HttpUrl resolve(String url) {
        HttpUrl absolute = HttpUrl.parse(url);
        if (absolute != null) {
            return absolute;
        }
        HttpUrl resolved = baseUrl == null ? null : baseUrl.resolve(url);
        if (resolved == null) {
            throw new IllegalArgumentException("cannot resolve " + url + " against base URL " + baseUrl);
        }
        return resolved;
    }

    /** Builds and sends the request on subscription; a bad URL fails the Observable. */
    private Observable<ResponseBody> call(final Callable<Request.Builder> requestBuilder) {
        return Observable.create(new ObservableOnSubscribe<ResponseBody>() {
            @Override
            public void subscribe(ObservableEmitter<ResponseBody> emitter) {
                Request request;
                try {
                    Request.Builder builder = requestBuilder.call();
                    if (headers != null) {
                        for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
                            builder.header(header.getKey(), header.getValue());
                        }
                    }
                    request = builder.build();
                } catch (Exception e) {
                    emitter.tryOnError(e);
                    return;
                }
                final Call call = client.newCall(request);
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        call.cancel();
                    }
                });
                try {
                    Response response = call.execute();
                    if (!response.isSuccessful()) {
                        response.close();
                        // A non-2xx status fails with ApiException here, whereas in the library
                        // Retrofit's RxJava 2 call adapter fails such a response with its own
                        // HttpException.
                        throw new ApiException("HTTP " + response.code() + " " + response.message(), null);
                    }
                    emitter.onNext(response.body());
                    emitter.onComplete();
                } catch (Exception e) {
                    // after dispose (the call cancelled) there is nobody left to tell
                    emitter.tryOnError(e);
                }
            }
        });
    }
}
