/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.cache.RxCache (not served by any registry): turns
 * a request's parsed results into CacheResults by its CacheMode, keeping one result per cache key
 * as a JSON file. A result whose envelope reports failure (ApiResult.isOk false) becomes an
 * ApiException with the server's message.
 */
package com.zhouyou.http.cache;

import com.google.gson.Gson;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.cache.model.CacheResult;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class RxCache {

    private final Gson gson = new Gson();
    private final File directory;
    private final String key;

    /** directory: where results are kept; key: this request's entry. */
    public RxCache(File directory, String key) {
        this.directory = directory;
        this.key = key;
    }

    /**
     * NO_CACHE and ONLYREMOTE: the network results. FIRSTREMOTE: the network results, each also
     * kept; on a network failure (an IOException) the kept result, if any.
     */
    public <T> ObservableTransformer<Object, CacheResult<T>> transformer(final CacheMode cacheMode, final Type type) {
        return new ObservableTransformer<Object, CacheResult<T>>() {
            @Override
            public ObservableSource<CacheResult<T>> apply(Observable<Object> upstream) {
                Observable<CacheResult<T>> remote = upstream.map(new Function<Object, CacheResult<T>>() {
                    @Override
                    public CacheResult<T> apply(Object result) throws Exception {
                        T data = unwrap(result);
                        if (cacheMode == CacheMode.FIRSTREMOTE) {
                            save(data);
                        }
                        return new CacheResult<>(data);
                    }
                });
                if (cacheMode != CacheMode.FIRSTREMOTE) {
                    return remote;
                }
                return remote.onErrorResumeNext(new Function<Throwable, ObservableSource<CacheResult<T>>>() {
                    @Override
                    public ObservableSource<CacheResult<T>> apply(Throwable error) {
                        T cached = error instanceof IOException ? RxCache.this.<T>load(type) : null;
                        if (cached == null) {
                            return Observable.error(error);
                        }
                        return Observable.just(new CacheResult<>(cached));
                    }
                });
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <T> T unwrap(Object result) throws ApiException {
        if (result instanceof ApiResult) {
            ApiResult<T> apiResult = (ApiResult<T>) result;
            if (!apiResult.isOk()) {
                throw new ApiException(apiResult.getMsg(), null);
            }
            return apiResult.getData();
        }
        return (T) result;
    }

    /**
     * Each entry is a Gson JSON file named by the MD5 hex of the key, with no size limit;
     * RxEasyHttp's RxCache keeps entries in a size-bounded disk LRU cache.
     */
    private File file() {
        if (directory == null || key == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(directory, name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void save(Object data) throws IOException {
        File file = file();
        if (file == null || data == null) {
            return;
        }
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            gson.toJson(data, writer);
        }
    }

    private <T> T load(Type type) {
        File file = file();
        if (file == null || !file.isFile()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, type);
        } catch (Exception e) {
            return null;
        }
    }
}
