/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.func.CacheResultFunc (not served by any registry):
 * takes the data out of a CacheResult.
 */
package com.zhouyou.http.func;

import com.zhouyou.http.cache.model.CacheResult;

import io.reactivex.functions.Function;

public class CacheResultFunc<T> implements Function<CacheResult<T>, T> {
    @Override
    public T apply(CacheResult<T> cacheResult) {
        return cacheResult.data;
    }
}
