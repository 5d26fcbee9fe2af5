// Stand-in for MVVMHabit's RxUtils (me.goldze.mvvmhabit, not served by any registry): the stream transformers
// the app composes into its requests.
package me.goldze.mvvmhabit.utils;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import retrofit2.HttpException;

public final class RxUtils {

    /**
     * Code of an error that reached no server (no connection, time-out, unreadable answer).
     */
    public static final int NETWORK_ERROR = 1002;
    /**
     * Code of any other error.
     */
    public static final int UNKNOWN = 1000;

    private RxUtils() {
    }

    /**
     * Ends the stream with the screen that provides the lifecycle.
     */
    @SuppressWarnings("unchecked")
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull LifecycleProvider lifecycle) {
        return lifecycle.bindToLifecycle();
    }

    /**
     * Subscribes on an IO thread and delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns every error into a {@link ResponseThrowable}: a ResponseThrowable stays as it is, an HTTP error keeps its
     * status code, an IOException gets {@link #NETWORK_ERROR}, anything else {@link #UNKNOWN}.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext((Throwable e) -> Observable.error(handleException(e)));
    }

    private static ResponseThrowable handleException(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            return new ResponseThrowable(e, httpException.code(), "HTTP " + httpException.code() + " " + httpException.message());
        }
        if (e instanceof IOException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "Network error: " + e.getMessage());
        }
        return new ResponseThrowable(e, UNKNOWN, String.valueOf(e.getMessage()));
    }
}
