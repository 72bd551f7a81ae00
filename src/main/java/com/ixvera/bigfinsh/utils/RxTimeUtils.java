/*
 * Wraps RxJava timers and an Android CountDownTimer for callers that want callbacks on the main
 * thread. timer, interval and startTime each cancel the Rx timer before them, then subscribe a new
 * observable and store its Disposable in one static field, which cancel() stops. DownstartTime
 * likewise keeps only the latest CountDownTimer in a static field, which canceltiem() stops.
 */
package com.ixvera.bigfinsh.utils;

import android.os.CountDownTimer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxTimeUtils {
    private static Disposable mDisposable;
    public static CountDownTimer timer;

    public static void timer(long delaytime, final IRxNext next) {
        cancel();
        // Emits a single 0L after delaytime ms, delivers it to next on the main thread, then
        // completes.
        Observable.timer(delaytime, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        if (next != null) {
                            next.doNext(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Disposes whatever Disposable is currently stored, which is the one set
                        // by the latest subscribe.
                        RxTimeUtils.cancel();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static void interval(long delaytime, final IRxNext next) {
        cancel();
        // Emits 0, 1, 2, and so on every delaytime ms, with the first value after one full period.
        // It never completes on its own and runs until cancel() disposes it.
        Observable.interval(delaytime, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        if (next != null) {
                            next.doNext(value);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Counts down once per millisecond. The interval starts with no delay and emits n = 0, 1, 2,
     * and so on, and map turns each n into needTime - n. take(needTime + 10) stops after needTime
     * + 10 values. For needTime 5 the callback sees 5, 4, 3, 2, 1, 0, -1 down to -9, and then the
     * stream completes.
     */
    public static void startTime(final long needTime, final IRxNext next) {
        cancel();
        long intervalTime = 1;
        long currentCount = 0;
        long originTime = needTime;
        Observable.interval(currentCount, intervalTime, TimeUnit.MILLISECONDS)
                .take(originTime + 10)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return needTime - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    private Disposable own;

                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        if (next != null) {
                            next.doNext(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        RxTimeUtils.cancel();
                    }

                    @Override
                    public void onComplete() {
                        // Normal completion after the last taken value also clears the stored
                        // subscription when it is still this one.
                        if (mDisposable == own) {
                            RxTimeUtils.cancel();
                        }
                    }
                });
    }

    /**
     * Callback for the Rx methods. It receives the raw emission from timer and interval, or the
     * remaining count from startTime.
     */
    public interface IRxNext {
        void doNext(long number);
    }

    /**
     * 倒计时
     *
     * @param time  毫秒
     * @param downn 回调间隔毫秒
     * @param next  回调
     */
    public static void DownstartTime(int time, int downn, final IRxTick next) {
        // time and downn are in milliseconds. For example, 60000 and 1000 give roughly one onTick
        // per second with the time left, then one onFinish. Calling this again cancels the
        // previous timer and replaces it.
        canceltiem();
        timer = new CountDownTimer(time, downn) {
            public void onTick(long millisUntilFinished) {
                if (next != null) {
                    next.doTick(millisUntilFinished);
                }
            }

            public void onFinish() {
                if (next != null) {
                    next.doFinish();
                }
            }
        }.start();
    }

    /**
     * 取消倒计时
     */
    public static void canceltiem() {
        // Cancelling a timer that has already finished or been cancelled has no further effect,
        // and the field is not cleared.
        if (timer != null) {
            timer.cancel();
        }
    }

    public static void cancel() {
        // The isDisposed check makes repeated calls harmless. Once the subscription is disposed,
        // no more values reach the callback.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public interface IRxTick {
        void doTick(long muns);

        void doFinish();
    }
}
