package com.jalmetor.minedigitization.utils;

import android.content.Context;

import io.reactivex.disposables.Disposable;

/**
 * 作业类型切换冷却倒计时(秒). 剩余秒数在 intervalRangeLong 中, 大于 0 表示冷却中.
 * 开始时把时长与开始时刻存入 SpUtils("intervalRangeLong" 秒, "currentTimeMillis" 毫秒),
 * 页面重建后据此恢复剩余时间; 倒计时结束时清零.
 */
public class IntervalRangeUtils {
    public static final String SP_INTERVAL_RANGE_LONG = "intervalRangeLong";
    public static final String SP_CURRENT_TIME_MILLIS = "currentTimeMillis";

    /**
     * 剩余冷却秒数
     */
    public static long intervalRangeLong = 0;

    private static IntervalRangeUtils instance;
    private Disposable disposable;

    public static synchronized IntervalRangeUtils getInstance() {
        if (instance == null) {
            instance = new IntervalRangeUtils();
        }
        return instance;
    }

    /**
     * 开始(或重新开始) seconds 秒的冷却
     */
    public void intervalRange(Context context, final long seconds) {
        dispose();
        if (seconds <= 0) {
            intervalRangeLong = 0;
            return;
        }
        intervalRangeLong = seconds;
        SpUtils.saveLong(SP_INTERVAL_RANGE_LONG, seconds);
        SpUtils.saveLong(SP_CURRENT_TIME_MILLIS, System.currentTimeMillis());
        disposable = RxJavaUtils.intervalRange(context, seconds, new RxJavaUtils.OnSubscribe<Long>() {
            @Override
            public void subscribe(Long aLong) {
                intervalRangeLong = seconds - aLong;
                if (intervalRangeLong <= 0) {
                    intervalRangeLong = 0;
                    SpUtils.saveLong(SP_INTERVAL_RANGE_LONG, 0L);
                    disposable = null;
                }
            }
        });
    }

    /**
     * 停止倒计时; 保存的时长与开始时刻保留, 供页面重建时恢复
     */
    public void cacel() {
        dispose();
        intervalRangeLong = 0;
    }

    private void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }
}
