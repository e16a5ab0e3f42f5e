/*
 * Turns a URL, and for posts a body serialized by Gson as JSON, into a cold Observable: nothing is
 * sent until subscription, then the call runs on the subscribing thread, fails with APIException
 * carrying the status on a non-2xx answer, and emits the parsed body once; the response is closed
 * either way.
 */
package com.brarefen.common.api;

import com.brarefen.common.entitys.APIException;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Requests whose JSON answer is parsed into Gson's plain objects (maps, lists, strings, doubles).
 * When the system property app.server.base is set, each request goes to that base address
 * instead, with its path and query kept.
 */
public class ApiWrapper {
    public static final String BASE_PROPERTY = "app.server.base";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private final Gson gson = new Gson();

    public Observable<Object> commonRequest_get_object(String url) {
        return request(CLIENT, new Request.Builder().url(resolve(url)).build());
    }

    public Observable<Object> commonRequest_get_object_onHeader(String url, Interceptor interceptor) {
        // newBuilder shares CLIENT's connection pool and dispatcher; the interceptor is added only
        // to this call's client.
        return request(CLIENT.newBuilder().addInterceptor(interceptor).build(), new Request.Builder().url(resolve(url)).build());
    }

    public Observable<Object> commonRequest_post_object(String url, Object body) {
        return request(CLIENT, new Request.Builder().url(resolve(url)).post(RequestBody.create(gson.toJson(body), JSON)).build());
    }

    private Observable<Object> request(OkHttpClient client, Request request) {
        return Observable.fromCallable(() -> {
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new APIException(response.code(), "请求失败(" + response.code() + ")");
                }
                return gson.fromJson(response.body().string(), Object.class);
            }
        });
    }

    /**
     * HttpUrl.get throws IllegalArgumentException on a malformed address; resolve runs while the
     * request is built, so that error reaches the caller directly, not onError.
     */
    public static HttpUrl resolve(String url) {
        HttpUrl httpUrl = HttpUrl.get(url);
        String base = System.getProperty(BASE_PROPERTY);
        if (base == null || base.isEmpty()) {
            return httpUrl;
        }
        HttpUrl to = HttpUrl.get(base);
        // Only scheme, host and port change: a base of http on host h, port 8080, sends an https
        // address on another host to h:8080 over http, keeping path and query; a base without a
        // port takes its scheme's default.
        return httpUrl.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
    }
}
