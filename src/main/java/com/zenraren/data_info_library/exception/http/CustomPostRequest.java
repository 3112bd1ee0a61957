/*
 * Sends a POST built by PostRequest and parses its response body through CustomApiResultFunc.
 * execute(CallBack) wraps the callback in an anonymous proxy typed on CustomApiResult. The proxy
 * form then builds the request, runs it through toObservable's chain and subscribes a
 * CallBackSubsciber. The CacheResult wrapper added by the cache stage is removed unless the
 * callback asks for CacheResult itself.
 */
package com.zenraren.data_info_library.exception.http;

import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.cache.model.CacheResult;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.func.CacheResultFunc;
import com.zhouyou.http.func.RetryExceptionFunc;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.subsciber.CallBackSubsciber;
import com.zhouyou.http.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * POST request (form, JSON or files, as built by PostRequest) whose responses are parsed by
 * CustomApiResultFunc into CustomApiResult.
 */
public class CustomPostRequest extends PostRequest {
    public CustomPostRequest(String url) {
        super(url);
    }

    @Override
    public <T> Disposable execute(final CallBack<T> callBack) {
        // The empty braces make an anonymous subclass, so its generic superclass,
        // CustomApiResult<T>, stays readable by reflection.
        return execute(new CallBackProxy<CustomApiResult<T>, T>(callBack) {
        });
    }

    @Override
    public <T> Disposable execute(final CallBackProxy<? extends ApiResult<T>, T> proxy) {
        // As CustomGetRequest: a setup failure returns null instead of a Disposable.
        try {
            Observable<CacheResult<T>> observable = toObservable(build().generateRequest(), proxy);
            // The callback's raw type decides whether it receives the bare data or the cache
            // wrapper.
            Type type = proxy.getCallBack().getRawType();
            // 回调需要的不是CacheResult时，先取出其中的数据
            boolean isCacheResult = CacheResult.class == type;
            if (!isCacheResult) {
                return observable.compose(new ObservableTransformer<CacheResult<T>, T>() {
                    @Override
                    public ObservableSource<T> apply(
                            Observable<CacheResult<T>> upstream) {
                        // CacheResultFunc takes the data out of each CacheResult, so the
                        // subscriber gets plain T values.
                        return upstream.map(new CacheResultFunc<T>());
                    }
                }).subscribeWith(new CallBackSubsciber<T>(context, proxy.getCallBack()));
            } else {
                // Raw cast: the callback wants CacheResult itself, so the stream is passed on
                // unchanged.
                return (Disposable) ((Observable) observable).subscribeWith(new CallBackSubsciber<>(context, proxy.getCallBack()));
            }
        } catch (Exception e) {
            return null;
        }
    }

    private <T> Observable<CacheResult<T>> toObservable(Observable observable, CallBackProxy<? extends ApiResult<T>, T> proxy) {
        // With no proxy the body type falls back to ResponseBody. The chain then switches threads
        // according to isSyncRequest, goes through the cache for cacheMode, and retries with
        // retryCount, retryDelay and retryIncreaseDelay.
        return observable.map(new CustomApiResultFunc<T>(proxy != null ? proxy.getType() : new TypeToken<ResponseBody>() {
        }.getType()))
                .compose(isSyncRequest ? RxUtil._main() : RxUtil._io_main())
                .compose(rxCache.<T>transformer(cacheMode, proxy.getCallBack().getType()))
                .retryWhen(new RetryExceptionFunc(retryCount, retryDelay, retryIncreaseDelay));
    }
}
