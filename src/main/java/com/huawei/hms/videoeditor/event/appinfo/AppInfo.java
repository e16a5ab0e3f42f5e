/*
 * Builds a read-only record of an app's identity and service settings from an Android Context and
 * the shared ConnectInstance options. fromContext collects each value in turn: option overrides
 * with context fallbacks, a SHA-256 fingerprint of the app's first signing certificate, two
 * normalised comma-separated URL lists, an SDK version looked up in manifest meta-data, and a flag
 * taken from a secure system setting. Equality and hashing depend only on appId and apiKey, and
 * toString hides the apiKey, fingerprint and URL lists.
 */
package com.huawei.hms.videoeditor.event.appinfo;

import connect.core.options.ConnectInstance;
import connect.core.options.ConnectOptions;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AppInfo {
    private static final String TAG = "AgConnectInfo";

    public final String appId;

    public final String apiKey;

    public final String packageName;

    public final String sdkVersion;

    public final Boolean acceptHa;

    public final String region;

    public final String certFingerprint;

    public final List<String> serviceUrls;

    public final List<String> haCollectorUrls;

    /**
     * Stores the given lists by reference, so a caller that changes them later also changes this
     * instance's view.
     */
    public AppInfo(String appId, String apiKey, String packageName, String certFingerprint, String sdkVersion,
        Boolean acceptHa, String region, List<String> serviceUrls, List<String> haCollectorUrls,
        Map<String, Object> nsKeyToInstanceMap) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.packageName = packageName;
        this.sdkVersion = sdkVersion;
        this.acceptHa = acceptHa;
        this.region = region;
        this.certFingerprint = certFingerprint;
        this.serviceUrls = serviceUrls;
        this.haCollectorUrls = haCollectorUrls;
    }

    /**
     * A null context falls back to the ConnectInstance context, and an IllegalStateException is
     * thrown only when that is null as well.
     */
    public static AppInfo fromContext(Context context) {
        String sdkVersion = "";
        List<String> serviceUrls = new ArrayList<>();
        List<String> collectorUrls = new ArrayList<>();
        Context resolvedContext = context == null ? ConnectInstance.getInstance().getContext() : context;
        if (resolvedContext == null) {
            throw new IllegalStateException("Context not found.");
        }
        ConnectOptions params = ConnectInstance.getInstance().getOptions();
        // Region and apiKey are passed through as read, so they may be null.
        String region = params.getString(MetaDataKeys.REGION);
        String packageName = params.getString(MetaDataKeys.PACKAGE_NAME);
        // A configured package name takes precedence over the context's own package name.
        if (packageName == null) {
            packageName = resolvedContext.getPackageName();
        } else {
            AgLogger.info(TAG, "packageName: " + packageName);
        }
        String appId = params.getString(MetaDataKeys.APP_ID);
        // With no configured appId, the package name is used, so an app named "a.b" gets appId
        // "a.b".
        if (appId == null) {
            appId = packageName;
        } else {
            AgLogger.info(TAG, "packageName: " + packageName);
        }
        String apiKey = params.getString(MetaDataKeys.API_KEY);
        PackageManager pm = resolvedContext.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Signatures are always read for the context's package, not the configured package
            // name; any lookup failure leaves packageInfo null and the fingerprint empty.
            packageInfo = pm.getPackageInfo(resolvedContext.getPackageName(), PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
        }
        String fps = "";
        if (packageInfo != null) {
            Signature signature = null;
            // Only the first certificate is hashed when several are present.
            Signature[] signatures = packageInfo.signatures;
            if (signatures != null && signatures.length > 0) {
                signature = signatures[0];
                AgLogger.info(TAG, "signature is not null ");
            } else {
                AgLogger.info(TAG, "signature is null ");
            }
            if (signature != null) {
                // SHA-256 fingerprint of the signing certificate as colon-separated upper-case hex;
                // stays null when hashing fails
                fps = null;
                try {
                    byte[] cert = signature.toByteArray();
                    StringBuffer hexString = new StringBuffer();
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
                    messageDigest.reset();
                    messageDigest.update(cert);
                    byte[] md = messageDigest.digest();
                    // Each byte is masked to 0..255, padded to two hex digits and separated by
                    // colons. For example, bytes {10, -1} become "0a:ff", then "0A:FF" after
                    // upper-casing. A 32-byte digest yields 95 characters.
                    for (int i = 0; i < md.length; i++) {
                        if (Integer.toHexString(md[i] & 255).length() == 1) {
                            hexString.append("0");
                            hexString.append(Integer.toHexString(md[i] & 255));
                        } else {
                            hexString.append(Integer.toHexString(md[i] & 255));
                        }
                        if (i != md.length - 1) {
                            hexString.append(":");
                        }
                    }
                    fps = hexString.toString().toUpperCase(Locale.ENGLISH);
                } catch (Throwable e) {
                }
            }
        }
        String serviceUrlConfig = params.getString(MetaDataKeys.SERVICE_URLS);
        if (serviceUrlConfig != null) {
            for (String url : serviceUrlConfig.split(",")) {
                String trimUrl = url.trim().toLowerCase(Locale.ENGLISH);
                if (!trimUrl.startsWith("http://") && !trimUrl.startsWith("https://")) {
                    trimUrl = "https://" + trimUrl;
                }
                if (!trimUrl.endsWith("/")) {
                    trimUrl = trimUrl + "/";
                }
                serviceUrls.add(trimUrl);
            }
        }
        String collectorUrlConfig = params.getString(MetaDataKeys.COLLECTOR_URLS);
        if (collectorUrlConfig != null) {
            // Collector entries get the same trimming, lower-casing and scheme prefix as service
            // URLs, but no trailing slash is added.
            for (String url : collectorUrlConfig.split(",")) {
                String trimUrl = url.trim().toLowerCase(Locale.ENGLISH);
                if (!trimUrl.startsWith("http://") && !trimUrl.startsWith("https://")) {
                    trimUrl = "https://" + trimUrl;
                }
                collectorUrls.add(trimUrl);
            }
        }
        try {
            // The SDK version comes first from the installed app's manifest meta-data and stays
            // empty if the lookup throws.
            Bundle metaData = resolvedContext.getPackageManager().getApplicationInfo(resolvedContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                sdkVersion = metaData.getString("com.huawei.hms.client.service.name:ml-computer-vision", "");
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (RuntimeException e) {
        }
        // As a fallback, the APK at sourceDir is parsed directly; the result is "UNKNOWN" when
        // neither source has the key.
        if (TextUtils.isEmpty(sdkVersion)) {
            sdkVersion = "UNKNOWN";
            PackageInfo info = resolvedContext.getPackageManager().getPackageArchiveInfo(resolvedContext.getApplicationInfo().sourceDir, PackageManager.GET_META_DATA);
            if (info != null) {
                Bundle metaData = info.applicationInfo.metaData;
                if (metaData != null) {
                    sdkVersion = metaData.getString("com.huawei.hms.client.service.name:ml-computer-vision", "UNKNOWN");
                }
            }
        }
        // acceptHa is true only when the secure setting reads exactly 1, and an absent setting
        // counts as 0.
        return new AppInfo(appId, apiKey, packageName, fps, sdkVersion, Settings.Secure.getInt(resolvedContext.getContentResolver(), "hw_app_analytics_state", 0) == 1, region, serviceUrls, collectorUrls, new HashMap<>());
    }

    @Override
    public boolean equals(Object other) {
        // Two instances match when both appId and apiKey are equal, with two nulls counting as
        // equal; the other fields are ignored.
        if (other instanceof AppInfo) {
            AppInfo appInfo = (AppInfo) other;
            if (this.appId == appInfo.appId || (this.appId != null && this.appId.equals(appInfo.appId))) {
                if (this.apiKey == appInfo.apiKey || (this.apiKey != null && this.apiKey.equals(appInfo.apiKey))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances always share a hash.
        return Arrays.hashCode(new Object[]{this.appId, this.apiKey});
    }

    @Override
    public String toString() {
        // appId, packageName, sdkVersion, acceptHa and region are printed as values, while apiKey,
        // certFingerprint and both URL lists appear only as asterisks.
        return StringHelper.wrap("appId=**").append(this.appId).append(", apiKey=**").append(", packageName=").append(this.packageName).append(", certFingerprint=**").append(", sdkVersion=").append(this.sdkVersion).append(", acceptHa=").append(this.acceptHa).append(", region=").append(this.region).append(", serviceUrls=*").append(", haCollectorUrls=*").toString();
    }
}
