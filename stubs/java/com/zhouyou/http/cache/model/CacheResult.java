/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.cache.model.CacheResult (not served by any
 * registry): a result, from the network or the cache.
 */
package com.zhouyou.http.cache.model;

/**
 * No isFromCache flag here, unlike RxEasyHttp's CacheResult, so cached data cannot be told from
 * fresh.
 */
public class CacheResult<T> {

    public T data;

    public CacheResult(T data) {
        this.data = data;
    }
}
