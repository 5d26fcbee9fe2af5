/*
 * Adds a fixed appkey header to every request, plus an Authorization header holding the cached
 * token unless the path looks like registration, login, creation or password reset. It logs only
 * the header names and then forwards the request.
 */
package com.ixnevo.smartwear.utils.interceptor;

import com.ixnevo.smartwear.utils.CacheUtil;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import me.goldze.mvvmhabit.utils.KLog;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        String oldPath = request.url().encodedPath();

        Request newRequest = request.newBuilder()
                .addHeader("appkey", "YOUR_APP_KEY")
                .build();

        AtomicBoolean skipToken = new AtomicBoolean(false);
        // "login" matches anywhere in the path, while the other three must be suffixes; for
        // example, /v1/account/reg and /auth/login/sms both go out without a token.
        if (oldPath.endsWith("account/reg")
                || oldPath.contains("login")
                || oldPath.endsWith("create")
                || oldPath.endsWith("passwd/forget")
        ) {
            skipToken.set(true);
        }
        if (!skipToken.get()) {
            // addHeader appends rather than replaces, so an Authorization header already on the
            // request would be sent twice.
            newRequest = newRequest.newBuilder().addHeader("Authorization", CacheUtil.getToken()).build();
        }

        // 只记录请求头名称，不记录其中的密钥和令牌
        String headers = newRequest.headers().names().toString();
        KLog.d("TokenInterceptor", headers);

        return chain.proceed(newRequest);
    }
}
