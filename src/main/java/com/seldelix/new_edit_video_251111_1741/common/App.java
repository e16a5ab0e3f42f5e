package com.seldelix.new_edit_video_251111_1741.common;

import android.app.Application;
import android.provider.Settings;

import app.bootstrap.AppInitializer;
import app.bootstrap.InitParams;

import com.blankj.utilcode.util.Utils;

import connect.core.options.ConnectInstance;

/**
 * The application: sets up the libraries the screens rely on, and holds what the My tab hands to
 * the terms and privacy screens.
 */
public class App extends Application implements InitParams {
    public static String appTerms = "";
    public static String appPrivacy = "";
    public static String channelType = "huawei";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ConnectInstance.initialize(this);
        AppInitializer.initialize(this, this, true, false);
    }

    @Override
    public String getDid() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
