/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.func.RetryExceptionFunc (not served by any
 * registry): for retryWhen, tries a request again after a network error (an IOException), up to
 * count times, waiting delay ms, plus increaseDelay ms more for each further try; other errors
 * and the last failure pass through.
 */
package com.zhouyou.http.func;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class RetryExceptionFunc implements Function<Observable<? extends Throwable>, Observable<?>> {

    private final int count;
    private final long delay;
    private final long increaseDelay;

    public RetryExceptionFunc(int count, long delay, long increaseDelay) {
        this.count = count;
        this.delay = delay;
        this.increaseDelay = increaseDelay;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> errors) {
        return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
            private int tries;

            @Override
            public ObservableSource<?> apply(Throwable error) {
                if (error instanceof IOException && ++tries <= count) {
                    return Observable.timer(delay + (tries - 1) * increaseDelay, TimeUnit.MILLISECONDS);
                }
                return Observable.error(error);
            }
        });
    }
}
