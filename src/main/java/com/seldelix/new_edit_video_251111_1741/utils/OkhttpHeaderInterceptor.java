package com.seldelix.new_edit_video_251111_1741.utils;

import com.blankj.utilcode.util.AppUtils;

import okhttp3.Interceptor;

/**
 * Adds the headers the app's own services expect: the JSON answer type and the asking app.
 */
public class OkhttpHeaderInterceptor {
    public static final Interceptor mInterceptor = chain -> chain.proceed(chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("packageName", AppUtils.getAppPackageName())
            .build());
}
