/*
 * Unwraps a BaseResponse envelope into its result for an RxJava map step. A failed response or a
 * null result becomes a ResponseThrowable, which MyDisposableObserver.onError then handles by its
 * code.
 */
package com.ixnevo.smartwear.network;

import com.ixnevo.smartwear.network.base.BaseResponse;

import io.reactivex.functions.Function;

import me.goldze.mvvmhabit.http.ResponseThrowable;

public class ResponseHandler<T> implements Function<BaseResponse<T>, T> {

    @Override
    public T apply(BaseResponse<T> response) throws ResponseThrowable {

        // A failed response keeps the server's own code and message, and that code picks the toast
        // in MyDisposableObserver.
        if (!response.isResponseSuccess()) {
            throw new ResponseThrowable(new Throwable("throw in reponse code error{code:" + response.getCode() + ", message:" + response.getMessage()), response.getCode(), response.getMessage());
        }
        // 请求成功但data字段为null
        if (response.getResult() == null) {
            // A success with no result keeps its code but gets the fixed message "data is null",
            // which the observer matches to call onNullData. Throwing here also keeps null out of
            // the stream, because RxJava 2 map steps must not emit null.
            throw new ResponseThrowable(new Throwable("throw in reponse code error{code:" + response.getCode() + ", message:" + response.getMessage()), response.getCode(), "data is null");
        }
        return response.getResult();
    }

}
