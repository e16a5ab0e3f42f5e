/*
 * Tests AppInfo, which gathers an app's id, package, API key, region, service URLs, collector URLs
 * and certificate fingerprint from the options ConnectInstance loads. Every test starts from
 * ConnectInstance.initialize with the Robolectric application, so fromContext(null) can fall back
 * to the context that instance holds. The last test clears that field by reflection to show the
 * fallback then fails with IllegalStateException. The other tests cover the SHA-256 fingerprint
 * taken from the package's signatures, equality on appId and apiKey, and the masking in toString.
 */
package com.huawei.hms.videoeditor.event.appinfo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;

import org.robolectric.RuntimeEnvironment;

import connect.core.options.ConnectInstance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppInfoTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Must run before each test, because fromContext(null) falls back to the context stored by
        // this call.
        ConnectInstance.initialize(context);
    }

    @Test
    public void identityAndUrlsComeFromTheOptions() {
        AppInfo info = AppInfo.fromContext(null);
        assertEquals("con.xsopqg.syqog", info.appId);
        assertEquals("con.xsopqg.syqog", info.packageName);
        assertEquals("local-api-key", info.apiKey);
        assertEquals("CN", info.region);
        assertEquals(Arrays.asList("https://connect.example.test/", "http://api.example.test/v1/"), info.serviceUrls);
        assertEquals(Arrays.asList("https://collector.example.test/", "https://metrics.example.test"), info.haCollectorUrls);
    }

    @Test
    public void fingerprintIsSha256OfTheFirstSignature() {
        // Robolectric's package info for this app is given a single three-byte signature, so the
        // fingerprint is computed from known bytes.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{1, 2, 3})};
        // SHA-256 of the bytes 01 02 03
        assertEquals("03:90:58:C6:F2:C0:CB:49:2C:53:3B:0A:4D:14:EF:77:CC:0F:78:AB:CC:CE:D5:28:7D:84:A1:A2:01:1C:FB:81",
                AppInfo.fromContext(context).certFingerprint);
    }

    @Test
    public void equalityUsesAppIdAndApiKeyAndToStringMasks() {
        // a and b agree only in appId, apiKey and the last argument, so equality and hashCode
        // ignore package, region and both URL lists, even null against empty.
        AppInfo a = new AppInfo("id", "key", "p1", "F", "1", true, "CN", Collections.emptyList(), Collections.emptyList(), null);
        AppInfo b = new AppInfo("id", "key", "p2", "G", "2", false, "EU", null, null, null);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new AppInfo("id", "other", "p1", "F", "1", true, "CN", null, null, null));
        String text = a.toString();
        // appId and apiKey are printed masked behind two asterisks, while packageName is printed
        // as it is.
        assertTrue(text.startsWith("appId=**id, apiKey=**, packageName=p1"));
        assertFalse(text.contains("key,") || text.contains("F,"));
    }

    @Test
    public void noContextAnywhereThrows() throws Exception {
        // Clearing the private context field leaves AppInfo no context from either the argument or
        // ConnectInstance.
        Field field = ConnectInstance.class.getDeclaredField("context");
        field.setAccessible(true);
        field.set(ConnectInstance.getInstance(), null);
        assertThrows(IllegalStateException.class, () -> AppInfo.fromContext(null));
    }
}
