/*
 * Base RxJava observer for download progress. It keeps the subscription's Disposable and disposes
 * it when the stream ends, by error (after printing the stack trace) or by completion. onNext does
 * nothing, so subclasses override it to react to each DownloadInfo update.
 */
package com.example.appupdate.news.observer;

import com.example.appupdate.news.model.DownloadInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class DownLoadObserver implements Observer<DownloadInfo> {
    protected Disposable d;//可以用于取消注册的监听者

    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
        this.d = d;
    }


    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
        e.printStackTrace();
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }

    @Override
    public void onComplete() {
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }

    @Override
    public void onNext(@io.reactivex.annotations.NonNull DownloadInfo downloadInfo) {

    }
}
