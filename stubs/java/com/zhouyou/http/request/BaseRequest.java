/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.request.BaseRequest (not served by any registry), on
 * okhttp 3 and rxjava 2: a request's URL, params, headers and cache settings, and the ways to run
 * it. build() readies the protected members a subclass's own execute reads (context, apiManager,
 * rxCache); generateRequest is the HTTP call of the subclass's method.
 *
 * The chain: send, parse the body into the envelope (ApiResultFunc), run on an io thread and
 * deliver on the main thread, check the envelope and apply the cache mode (RxCache), retry after
 * network errors (RetryExceptionFunc).
 */
package com.zhouyou.http.request;

import android.content.Context;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.api.ApiService;
import com.zhouyou.http.cache.RxCache;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.cache.model.CacheResult;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.func.ApiResultFunc;
import com.zhouyou.http.func.CacheResultFunc;
import com.zhouyou.http.func.RetryExceptionFunc;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.subsciber.CallBackSubsciber;
import com.zhouyou.http.utils.RxUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

public abstract class BaseRequest<R extends BaseRequest<R>> {

    protected Context context;
    protected String url;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();
    protected String cacheKey;
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    /** true: run on the subscribing thread instead of an io thread */
    protected boolean isSyncRequest;
    protected int retryCount;
    protected long retryDelay;
    protected long retryIncreaseDelay;
    protected ApiService apiManager;
    protected RxCache rxCache;

    /**
     * EasyHttp's common headers and params are not copied in here, unlike RxEasyHttp's
     * BaseRequest, which adds them to every request.
     */
    public BaseRequest(String url) {
        this.url = url;
        this.retryCount = EasyHttp.getRetryCount();
        this.retryDelay = EasyHttp.getRetryDelay();
        this.retryIncreaseDelay = EasyHttp.getRetryIncreaseDelay();
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    /** Query parameters of a GET or DELETE, form fields of a POST. */
    public R params(Map<String, String> params) {
        this.params.put(params);
        return self();
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return self();
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return self();
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return self();
    }

    /** Readies context, apiManager and rxCache from EasyHttp's settings. */
    protected R build() {
        context = EasyHttp.getContext();
        apiManager = new ApiService(EasyHttp.getOkHttpClient(), EasyHttp.getBaseUrl(), headers);
        rxCache = new RxCache(new File(context.getCacheDir(), "easy-http-cache"), cacheKey != null ? cacheKey : url);
        return self();
    }

    /** The HTTP call of this request; build() has run. */
    public abstract Observable<ResponseBody> generateRequest();

    /** The response's data, parsed as type (in an ApiResult envelope). */
    public <T> Observable<T> execute(Type type) {
        return execute(new CallClazzProxy<ApiResult<T>, T>(type) {
        });
    }

    public <T> Observable<T> execute(Class<T> clazz) {
        return execute(new CallClazzProxy<ApiResult<T>, T>(clazz) {
        });
    }

    /** The response's data, parsed as the proxy's envelope of its data type. */
    public <T> Observable<T> execute(CallClazzProxy<? extends ApiResult<T>, T> proxy) {
        build();
        return this.<T>toCacheResults(proxy.getType(), proxy.getCallType()).map(new CacheResultFunc<T>());
    }

    /** Runs the request, reporting to the callback (its data parsed in an ApiResult envelope). */
    public <T> Disposable execute(CallBack<T> callBack) {
        return execute(new CallBackProxy<ApiResult<T>, T>(callBack) {
        });
    }

    /** Runs the request, reporting to the proxy's callback (its data parsed in the proxy's envelope). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> Disposable execute(CallBackProxy<? extends ApiResult<T>, T> proxy) {
        build();
        Observable<CacheResult<T>> observable = this.<T>toCacheResults(proxy.getType(), proxy.getCallBack().getType());
        if (proxy.getCallBack().getRawType() == CacheResult.class) {
            return (Disposable) ((Observable) observable).subscribeWith(new CallBackSubsciber(context, proxy.getCallBack()));
        }
        return observable.map(new CacheResultFunc<T>()).subscribeWith(new CallBackSubsciber<T>(context, proxy.getCallBack()));
    }

    private <T> Observable<CacheResult<T>> toCacheResults(Type resultType, Type dataType) {
        Observable<ApiResult<T>> results = generateRequest().map(new ApiResultFunc<T>(resultType));
        return results.compose(isSyncRequest ? RxUtil.<ApiResult<T>>_main() : RxUtil.<ApiResult<T>>_io_main())
                .compose(rxCache.<T>transformer(cacheMode, dataType))
                .retryWhen(new RetryExceptionFunc(retryCount, retryDelay, retryIncreaseDelay));
    }
}
