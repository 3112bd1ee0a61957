/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.cache.model.CacheMode (not served by any registry):
 * how a request uses the response cache.
 */
package com.zhouyou.http.cache.model;

/**
 * Only three modes here; RxEasyHttp's CacheMode also has FIRSTCACHE, ONLYCACHE and more.
 */
public enum CacheMode {
    /** network only; nothing cached */
    NO_CACHE,
    /** network only; nothing read from the cache */
    ONLYREMOTE,
    /** network first, its result cached; the cached result when the network request fails */
    FIRSTREMOTE
}
