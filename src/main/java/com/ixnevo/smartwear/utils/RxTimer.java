/*
 * Wraps RxJava's Observable.timer and Observable.interval so that callbacks run on the Android
 * main thread and each RxTimer can be stopped with cancel(). Both methods store their subscription
 * in the same mDisposable field. If one RxTimer starts a second timer or interval, cancel()
 * reaches only the most recently started one.
 */
package com.ixnevo.smartwear.utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RxTimer {

    /**
     * Overwritten by every timer() or interval() call; the earlier subscription keeps running.
     */
    private Disposable mDisposable;

    /**
     * milliseconds毫秒后执行任务
     */
    public void timer(long milliseconds, final RxAction rxAction) {
        // Observable.timer emits 0 once after the delay and then completes, so rxAction receives
        // 0.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    private Disposable mSelf;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // mSelf keeps this subscription's own handle, so the completion and error
                        // paths dispose it even if mDisposable has been replaced by a later call.
                        mSelf = d;
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        if (rxAction != null) rxAction.action(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSelf.dispose();
                    }

                    @Override
                    public void onComplete() {
                        mSelf.dispose();
                    }
                });
    }

    /**
     * @param delayTime     delayTime后每隔milliseconds毫秒后执行
     * @param milliseconds  间隔时间
     */
    public void interval(long delayTime, long milliseconds, final RxAction rxAction) {
        // After delayTime the interval emits 0, 1, 2 and so on every milliseconds ms, and it keeps
        // running until cancel() disposes it.
        Observable.interval(delayTime, milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        if (rxAction != null) {
                            rxAction.action(value);
                        }
                    }

                    // Errors are ignored here, and the subscription is left for cancel() to
                    // dispose.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Disposing an already disposed or null subscription is skipped, so calling cancel() twice or
     * before any start does nothing.
     */
    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Callback that receives the emitted count: always 0 for timer(), and the tick number starting
     * at 0 for interval().
     */
    public interface RxAction {
        void action(long number);
    }
}
