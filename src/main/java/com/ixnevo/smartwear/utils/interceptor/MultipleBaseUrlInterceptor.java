/*
 * Sends each request that carries a url_type marker header to a user, device or health backend,
 * and strips the marker before sending. The host comes from a production or test address, picked
 * by CacheUtil.isTestServer(). A backend address set as a system property overrides both. Requests
 * without the marker pass through unchanged.
 */
package com.ixnevo.smartwear.utils.interceptor;

import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.RetrofitClient;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MultipleBaseUrlInterceptor implements Interceptor {
    public static final String URL_TYPE_KEY = "url_type";
    public static final String URL_TYPE_USER = "url_type_user";
    public static final String URL_TYPE_DEVICE = "url_type_device";
    public static final String URL_TYPE_HEALTH = "url_type_health";


    public static final String BASE_URL_USER_TEST = "http://test-user-api.example/";
    public static final String BASE_URL_DEVICE_TEST = "http://test-device-api.example/";
    public static final String BASE_URL_HEALTH_TEST = "http://test-health-api.example/";

    public static final String BASE_URL_USER = "http://user-api.example/";
    public static final String BASE_URL_DEVICE = "http://device-api.example/";
    public static final String BASE_URL_HEALTH = "http://health-api.example/";

    public static final String LOCAL_BASE_URL_USER = "http://192.168.0.78:8090/";
    public static final String LOCAL_BASE_URL_DEVICE = "http://192.168.0.78:8091/";
    public static final String LOCAL_BASE_URL_HEALTH = "http://192.168.0.78:8063/";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl oldUrl = request.url();
        Request.Builder builder = request.newBuilder();

        // Only the first marker value counts. The header is removed from the outgoing copy so the
        // server never receives it.
        List<String> headerList = request.headers(URL_TYPE_KEY);
        if (headerList.size() > 0) {
            builder.removeHeader(URL_TYPE_KEY);
            String urlType = headerList.get(0);

            HttpUrl newBaseUrl;
            String oldUrlStr = oldUrl.toString();
            String oldHostStr = oldUrl.host();
            int indexOfHost = oldUrlStr.indexOf(oldHostStr);
            int lengthOfHost = oldHostStr.length();
            switch (urlType) {
                case URL_TYPE_USER:
                    newBaseUrl = HttpUrl.parse(CacheUtil.isTestServer() ? BASE_URL_USER_TEST : BASE_URL_USER);
                    break;
                case URL_TYPE_DEVICE:
                    newBaseUrl = HttpUrl.parse(CacheUtil.isTestServer() ? BASE_URL_DEVICE_TEST : BASE_URL_DEVICE);
                    break;
                case URL_TYPE_HEALTH:
                    newBaseUrl = HttpUrl.parse(CacheUtil.isTestServer() ? BASE_URL_HEALTH_TEST : BASE_URL_HEALTH);
                    break;
                // An unrecognised type keeps the request's own host, so only the system property
                // override can still redirect it.
                default:
                    newBaseUrl = oldUrl;
                    break;
            }
            // A backend address set as a system property stands for all three hosts.
            String server = System.getProperty(RetrofitClient.SERVER_PROPERTY);
            if (server != null) {
                newBaseUrl = HttpUrl.parse(server);
            }
            HttpUrl newUrl = oldUrl
                    .newBuilder()
                    .scheme(newBaseUrl.scheme())
                    .host(newBaseUrl.host())
                    .port(newBaseUrl.port())
                    .build();

            // The builder was derived from the original request, so every other header and the
            // body are carried over to the rewritten URL.
            return chain.proceed(builder.url(newUrl).build());
        }
        return chain.proceed(request);
    }
}
