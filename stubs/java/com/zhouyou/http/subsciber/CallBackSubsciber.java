/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.subsciber.CallBackSubsciber (not served by any
 * registry): an rxjava observer (and Disposable) that reports to a CallBack: onStart on
 * subscribing, onSuccess per result, onError (as an ApiException) or onCompleted at the end.
 */
package com.zhouyou.http.subsciber;

import android.content.Context;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.observers.DisposableObserver;

public class CallBackSubsciber<T> extends DisposableObserver<T> {

    private final CallBack<T> mCallBack;

    /** context: the caller's; the callbacks need nothing from it. */
    public CallBackSubsciber(Context context, CallBack<T> callBack) {
        this.mCallBack = callBack;
    }

    @Override
    protected void onStart() {
        if (mCallBack != null) {
            mCallBack.onStart();
        }
    }

    @Override
    public void onNext(T t) {
        if (mCallBack != null) {
            mCallBack.onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mCallBack != null) {
            mCallBack.onError(ApiException.handleException(e));
        }
    }

    @Override
    public void onComplete() {
        if (mCallBack != null) {
            mCallBack.onCompleted();
        }
    }
}
