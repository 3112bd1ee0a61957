/*
 * Singleton front end for HTTP calls. Each method builds a request, merges common parameters
 * through checkParams, attaches headers and usually a cache key and mode, then executes it with a
 * callback and returns the Disposable. GET requests use CustomGetRequest with the form-data
 * headers, while POST and DELETE requests use the JSON headers. getBaseParams, getBaseHeaders,
 * postBaseHeaders and getAuthorization supply the shared values.
 */
package com.zenraren.data_info_library.exception.http;

import android.text.TextUtils;

import com.zenraren.data_info_library.exception.http.interf.IHttpView;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.DeleteRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * http网络请求外层封装类
 *
 */
public class HttpUtils implements IHttpView {

    /**
     * The holder class is initialized on the first getInstance call, so the instance is created
     * lazily and once.
     */
    private static class Holder {
        private static HttpUtils instance = new HttpUtils();
    }

    public static HttpUtils getInstance() {
        return Holder.instance;
    }


    /**
     * Merges the caller's params over the base params, so a caller key replaces a base key of the
     * same name. Because base params are null here, a new map is built on each call, and null
     * params yield an empty map.
     */
    public Map<String, String> checkParams(Map<String, String> params) {
        Map<String, String> baseParams = getBaseParams();
        Map<String, String> newParams;
        if (baseParams == null) {
            newParams = new HashMap<>(8);
        } else {
            // The base map itself is filled and returned, not a copy.
            newParams = baseParams;
        }
        if (params != null) {
            newParams.putAll(params);
        }
        return newParams;
    }



    /**
     * 重载方法doGet
     */
    public <T> Disposable doGet(String url, Map<String, String> params, CacheMode cacheMode, CallBack<T> callBack) {
        // The URL with the sorted params is the cache key, so different params get separate entries.
        Map<String, String> allParams = checkParams(params);
        // Example: url /a with params {b=2, a=1} gives the cache key /a{a=1, b=2}, since TreeMap
        // prints its keys in sorted order.
        return new CustomGetRequest(url)
                .params(allParams)
                .cacheKey(url + new TreeMap<>(allParams))
                .cacheMode(cacheMode)
                .headers(getBaseHeaders()).execute(callBack);
    }

    /**
     * 重载方法doGet
     */
    public <T> Disposable doGet(String url, Map<String, String> params, String key, CacheMode cacheMode, CallBack<T> callBack) {
        GetRequest getRequest = new CustomGetRequest(url)
                .params(checkParams(params));
        // With an empty or null key, neither cache key nor cache mode is set, so the request keeps
        // the client's defaults.
        if (!TextUtils.isEmpty(key)) {
            getRequest.cacheKey(key).cacheMode(cacheMode);
        }
        return getRequest.headers(getBaseHeaders())
                .execute(callBack);
    }


    /**
     * 重载方法doGet
     */
    public <T> Disposable doGet(String url, Map<String, String> params, CallBack<T> callBack) {
        // Uses the bare url as the cache key, with ONLYREMOTE so data is fetched from the network
        // only.
        return new CustomGetRequest(url)
                .params(checkParams(params))
                .cacheKey(url)
                .cacheMode(CacheMode.ONLYREMOTE)
                .headers(getBaseHeaders()).execute(callBack);
    }

    /**
     * POST表单请求
     *
     * @param url
     * @param params
     * @param callBack
     * @param <T>
     */
    public <T> Disposable doPost(String url, Map<String, String> params, CallBack<T> callBack) {
        // FIRSTREMOTE with the bare url as the key, so calls to one url with different params
        // share one cache entry.
        return new CustomPostRequest(url)
                .params(checkParams(params))
                .cacheKey(url)
                .cacheMode(CacheMode.FIRSTREMOTE)
                .headers(postBaseHeaders())
                .execute(callBack);
    }

    /**
     * 上传文件加头部的方式的参数
     *
     * @param url
     * @param callBack
     * @param <T>
     */
    public <T> Disposable postFile(String url, List<File> file, CallBack<T> callBack) {
        // No cache mode is set, and the progress callback ignores its updates. The files are sent
        // under the part name file.
        return new CustomPostRequest(url)
                .headers(postBaseHeaders())
                .cacheKey(url).addFileParams("file", file, new ProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long bytesRead, long contentLength, boolean done) {

                    }
                }).execute(callBack);
    }


    /**
     * @param url
     * @param params
     * @param callBack
     * @param <T>
     */
    public <T> Disposable postJson(String url, String params, CallBack<T> callBack) {
        // params is sent as the raw JSON body, and NO_CACHE skips the cache.
        return new CustomPostRequest(url)
                .upJson(params)
                .cacheKey(url)
                .cacheMode(CacheMode.NO_CACHE)
                .headers(postBaseHeaders())
                .execute(callBack);
    }


    /**
     * 删除
     *
     * @param url
     * @param params
     * @param callBack
     * @param <T>
     */
    public <T> Disposable doDelete(String url, Map<String, String> params, CallBack<T> callBack) {
        // Uses the library's DeleteRequest directly rather than a custom subclass, and sends the
        // JSON headers.
        return new DeleteRequest(url)
                .cacheKey(url)
                .params(checkParams(params))
                .headers(postBaseHeaders()).execute(callBack);
    }


    @Override
    public Map<String, String> getBaseParams() {
        // Returning null makes checkParams start from a fresh map.
        return null;
    }


    /**
     * 每次请求的时候都需要设置一次
     *
     * @return
     */
    @Override
    public HttpHeaders getBaseHeaders() {
        // A new header set is built on each call, so the current Authorization value is read for
        // every request.
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", getAuthorization());
        headers.put("Content-Type", "application/form-data");
        return headers;
    }

    /**
     * 每次请求的时候都需要设置一次
     *
     * @return
     */
    @Override
    public HttpHeaders postBaseHeaders() {
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", getAuthorization());
        headers.put("Content-Type", "application/json");
        return headers;
    }

    public String getAuthorization() {
        // Returns an empty string, so each request carries an empty Authorization header.
        return "";
    }

}
