package com.huawei.hms.videoeditor.event.appinfo;

/**
 * Keys of the connect options that AppInfo reads.
 */
public final class MetaDataKeys {
    public static final String REGION = "region";
    public static final String PACKAGE_NAME = "package_name";
    public static final String APP_ID = "app_id";
    public static final String API_KEY = "api_key";
    public static final String SERVICE_URLS = "service_urls";
    public static final String COLLECTOR_URLS = "collector_urls";

    private MetaDataKeys() {
    }
}
