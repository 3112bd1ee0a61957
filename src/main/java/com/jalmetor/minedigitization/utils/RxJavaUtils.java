package com.jalmetor.minedigitization.utils;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * RxJava 定时工具: 单位为秒, 回调都在主线程; 返回的 Disposable 由调用方在退出时 dispose
 */
public class RxJavaUtils {

    /**
     * 延时 seconds 秒后回调一次, 回调值为 0
     */
    public static Disposable timer(Context context, long seconds, final OnSubscribe<Long> onSubscribe) {
        return Observable.timer(seconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(toConsumer(onSubscribe));
    }

    /**
     * 每 seconds 秒回调一次(首次在 seconds 秒后), 回调值从 0 递增
     */
    public static Disposable interval(Context context, long seconds, final OnSubscribe<Long> onSubscribe) {
        return Observable.interval(seconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(toConsumer(onSubscribe));
    }

    public static Disposable interval(long seconds, OnSubscribe<Long> onSubscribe) {
        return interval(null, seconds, onSubscribe);
    }

    /**
     * 倒计时: 立即回调 0, 之后每秒一次, 直到 count (共 count + 1 次); 剩余秒数 = count - 回调值
     */
    public static Disposable intervalRange(Context context, long count, final OnSubscribe<Long> onSubscribe) {
        return Observable.intervalRange(0, count + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(toConsumer(onSubscribe));
    }

    private static Consumer<Long> toConsumer(final OnSubscribe<Long> onSubscribe) {
        return new Consumer<Long>() {
            @Override
            public void accept(Long aLong) {
                onSubscribe.subscribe(aLong);
            }
        };
    }

    /**
     * 定时回调; 回调值是已发出的次数(从 0 开始)
     */
    public interface OnSubscribe<T extends Long> {
        void subscribe(T aLong);
    }
}
