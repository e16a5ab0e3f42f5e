package com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.EncryptUtils;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.clipboard.LinkUtil;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.converter.ParseListener;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.decode.DecodeCallback;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.download.VideoDownloader;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.error.ParseError;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class VideoParseTest {
    private static HttpServer server;
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        base = System.getProperty("app.server.base");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /** The activity's steps for a share text: the parser's answer (address or error message). */
    private static String extract(String shareText) throws Exception {
        String url = LinkUtil.extractUrl(shareText);
        VideoParser parser = new VideoParserFactory().findParser(url);
        String[] result = new String[1];
        KWebView webView = new KWebView(RuntimeEnvironment.getApplication(), null);
        webView.setHtmlCallback(html -> parser.parse(html, new ParseListener() {
            @Override
            public void onError(DecodeCallback code) {
                result[0] = code.getMessage();
            }

            @Override
            public void onSuccess(String videoUrl) {
                result[0] = videoUrl;
            }
        }));
        ShadowWebView shadow = shadowOf(webView);
        shadow.performSuccessfulPageLoadClientCallbacks();
        webView.loadUrl(LinkUtil.resolveUrl(url));
        shadowOf(Looper.getMainLooper()).idle();
        // the engine's part: run the script evaluated after the load, handing the page's HTML to
        // the JavaScript interface it names
        Matcher call = Pattern.compile("(\\w+)\\.(\\w+)\\(document\\.documentElement\\.outerHTML\\)")
                .matcher(shadow.getLastEvaluatedJavascript());
        assertTrue(call.matches());
        Object bridge = shadow.getJavascriptInterface(call.group(1));
        Method method = bridge.getClass().getMethod(call.group(2), String.class);
        assertNotNull(method.getAnnotation(JavascriptInterface.class));
        method.setAccessible(true);
        String html;
        try (var in = new URL(shadow.getLastLoadedUrl()).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        method.invoke(bridge, html);
        return result[0];
    }

    @Test
    public void shareTextOfEachPlatformLeadsToTheVideo() throws Exception {
        String video = base + "/video/clip.mp4";
        assertEquals(video, extract("7.43 复制打开抖音，看看【作品】 " + base + "/video/share/aweme/v.douyin.com/iY1/ 复制此链接"));
        assertEquals(video, extract("快手分享" + base + "/video/share/plain/v.kuaishou.com/k2 打开快手"));
        assertEquals(video, extract(base + "/video/share/nohost/v.ixigua.com/x3/"));
        assertEquals(video, extract("微视 " + base + "/video/share/nohost/h5.weishi.qq.com/w4"));
    }

    @Test
    public void downloadIsCopiedIntoTheMoviesCollection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        // Robolectric creates no service on bindService: FileDownloader's own service is bound here
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class), binder);
        String url = base + "/video/clip.mp4";
        new VideoDownloader(app).download(url);
        for (int i = 0; i < 200 && !"视频下载完成".equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        File copy = new File(app.getCacheDir(), EncryptUtils.encryptMD5ToString(url) + ".mp4");
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/standin/data/clip.mp4")), Files.readAllBytes(copy.toPath()));
    }

    /** The phone's media store: each inserted entry is a file in the cache folder. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void failuresAreReported() throws Exception {
        assertNull(LinkUtil.extractUrl("复制打开抖音，看看【作品】"));
        assertEquals(ParseError.VIDEO_TAG_NULL.getMessage(), extract(base + "/video/share/novideo/v.kuaishou.com/k5"));
        assertEquals(ParseError.REDIRECT_URL_NULL.getMessage(), extract(base + "/video/share/noredirect/v.kuaishou.com/k6"));
    }
}
