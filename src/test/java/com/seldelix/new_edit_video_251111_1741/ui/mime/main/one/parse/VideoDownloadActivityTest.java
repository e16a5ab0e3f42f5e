/*
 * Tests VideoDownloadActivity's share-link extraction against a local HTTP server. A pasted or
 * typed text gives a link, the activity loads that page in its KWebView, and extract plays the web
 * engine's part by calling the JavaScript interface named in the evaluated script with the fetched
 * HTML. The first test follows the found URL into VideoShowActivity, through the FileDownloader
 * download into a MediaProvider entry backed by a cache file, and through copying on tap. Other
 * tests call the parser factory directly for several platforms, check the parse error toast, and
 * check that unsupported links are refused. The server lives for the whole class, and the VIP
 * preferences are cleared before each test.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.JavascriptInterface;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.EncryptUtils;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.VideoShowActivity;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.clipboard.LinkUtil;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.converter.ParseListener;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.decode.DecodeCallback;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.download.VideoDownloader;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.error.ParseError;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import con.xsopqg.syqog.R;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class VideoDownloadActivityTest {
    private static HttpServer server;
    /**
     * Read from the app.server.base system property rather than from the server object; every link
     * in these tests is built on it.
     */
    private static String base;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        base = System.getProperty("app.server.base");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /**
     * commit writes synchronously, so the cleared state is in place before any activity reads it.
     */
    @Before
    public void clearPreferences() {
        // the extraction is behind the VIP check's free first use, kept in preferences
        app.getSharedPreferences("modulepay_vip", Context.MODE_PRIVATE).edit().clear().commit();
    }

    @Test
    public void pastedShareLinkIsExtractedPlayedDownloadedAndCopied() throws Exception {
        // Makes external storage report as mounted for any code that checks it before saving.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // "media" is the MediaStore authority, so media inserts and file opens reach MediaProvider
        // below.
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        // Robolectric creates no service on bindService: FileDownloader's own service is bound here
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent());
        // Any bindService for this component is now answered with the real service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class), binder);
        VideoDownloadActivity activity = Robolectric.buildActivity(VideoDownloadActivity.class).setup().get();
        // The link sits inside surrounding share text, as a copied share message would carry it.
        clipboard().setPrimaryClip(ClipData.newPlainText("", "7.43 复制打开抖音，看看【作品】 " + base + "/video/share/aweme/v.douyin.com/iY1/ 复制此链接"));
        activity.findViewById(R.id.tv_paste).performClick();
        extract(activity);

        String video = base + "/video/clip.mp4";
        assertEquals(video, text(activity, R.id.tvResult));
        // The intent the activity fired to show the result; it is replayed below to start
        // VideoShowActivity.
        Intent show = shadowOf(activity).getNextStartedActivity();
        // Declares a 5000 ms duration and no preparation delay, so the shadow player can prepare
        // this source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(5000, 0));
        MediaPlayer[] player = new MediaPlayer[1];
        // Captures whichever player VideoShowActivity creates, so its state and data source can be
        // checked.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player[0] = mediaPlayer);
        Robolectric.buildActivity(VideoShowActivity.class, show).setup();
        await(() -> player[0].isPlaying());
        assertEquals(DataSource.toDataSource(video), shadowOf(player[0]).getDataSource());

        await(() -> "视频下载完成".equals(ShadowToast.getTextOfLatestToast()));
        // The downloaded copy is the cache file that MediaProvider.openFile maps to an entry named
        // by the URL's MD5 hex plus ".mp4".
        File copy = new File(app.getCacheDir(), EncryptUtils.encryptMD5ToString(video) + ".mp4");
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/standin/data/clip.mp4")), Files.readAllBytes(copy.toPath()));

        activity.findViewById(R.id.tvResult).performClick();
        // Tapping the result puts the URL on the clipboard as plain text.
        assertEquals(video, clipboard().getPrimaryClip().getItemAt(0).getText().toString());

        // a media entry that can't be written is a failed download, not a finished one
        assertTrue(copy.delete() && copy.mkdir());
        // Replacing the file with a directory makes MediaProvider.openFile throw, so this download
        // must end in the error toast.
        new VideoDownloader(activity).download(video);
        await(() -> "视频下载出错".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void otherPlatformsParseTheirPagesAndAVideoWithoutRedirectFails() throws Exception {
        // Each link is paired by index with its expected result; the last one must end in
        // REDIRECT_URL_NULL instead of a URL.
        String[] links = {"/video/share/plain/v.kuaishou.com/k2", "/video/share/nohost/v.ixigua.com/x3/",
                "/video/share/nohost/h5.weishi.qq.com/w4", "/video/share/noredirect/v.kuaishou.com/k6"};
        String[] expected = {base + "/video/clip.mp4", base + "/video/clip.mp4", base + "/video/clip.mp4",
                ParseError.REDIRECT_URL_NULL.getMessage()};
        for (int i = 0; i < links.length; i++) {
            String[] result = new String[1];
            // The assertion right after this call relies on parse calling the listener before it
            // returns.
            new VideoParserFactory().findParser(base + links[i]).parse(fetch(LinkUtil.resolveUrl(base + links[i])), new ParseListener() {
                @Override
                public void onError(DecodeCallback code) {
                    result[0] = code.getMessage();
                }

                @Override
                public void onSuccess(String url) {
                    result[0] = url;
                }
            });
            // The link is the assertion message, so a failure names the case.
            assertEquals(links[i], expected[i], result[0]);
        }
    }

    @Test
    public void pageWithoutVideoShowsTheParseError() throws Exception {
        VideoDownloadActivity activity = Robolectric.buildActivity(VideoDownloadActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.editText)).setText("快手 " + base + "/video/share/novideo/v.kuaishou.com/k5");
        extract(activity);
        Toast toast = ShadowToast.getLatestToast();
        // blankj's toasts carry their text in a view of their own
        assertEquals(ParseError.VIDEO_TAG_NULL.getMessage(), ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
        // A failed parse leaves the result field empty.
        assertEquals("", text(activity, R.id.tvResult));
        // the button is back for another try
        assertTrue(activity.findViewById(R.id.button).isEnabled());
        assertEquals("提取视频", text(activity, R.id.button));
    }

    @Test
    public void textWithoutASupportedLinkIsRefusedAndUnsupportedClipboardTextIsNotPasted() {
        // An example.com link is not a supported share link, so pasting must leave the input
        // empty.
        clipboard().setPrimaryClip(ClipData.newPlainText("", "看看 https://example.com/v/1"));
        VideoDownloadActivity activity = Robolectric.buildActivity(VideoDownloadActivity.class).setup().get();
        activity.findViewById(R.id.tv_paste).performClick();
        assertEquals("", text(activity, R.id.editText));

        // One text has no link at all; the other links to a host the parsers do not take.
        for (String text : new String[]{"复制打开抖音，看看【作品】", "看看 " + base + "/video/share/plain/example.com/k1"}) {
            // Resets the toasts so one from an earlier round cannot satisfy the check.
            ShadowToast.reset();
            ((TextView) activity.findViewById(R.id.editText)).setText(text);
            activity.findViewById(R.id.button).performClick();
            assertEquals(text, "未找到分享链接", ShadowToast.getTextOfLatestToast());
            // A refused text must never reach the WebView, so no URL has been loaded.
            assertNull(shadowOf((KWebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }

    /** Taps the button, then plays the web engine's part for the page the activity loads. */
    private static void extract(VideoDownloadActivity activity) throws Exception {
        ShadowWebView web = shadowOf((KWebView) activity.findViewById(R.id.webView));
        // Set before the tap so that the load the tap starts runs the client's page-load
        // callbacks.
        web.performSuccessfulPageLoadClientCallbacks();
        activity.findViewById(R.id.button).performClick();
        await(() -> web.getLastLoadedUrl() != null);
        // run the script evaluated after the load: it hands the page's HTML to the JavaScript
        // interface it names, on the engine's own thread
        Matcher call = Pattern.compile("(\\w+)\\.(\\w+)\\(document\\.documentElement\\.outerHTML\\)")
                .matcher(web.getLastEvaluatedJavascript());
        // matches needs the whole script to have this form; group 1 is the interface name and
        // group 2 the method.
        assertTrue(call.matches());
        Object bridge = web.getJavascriptInterface(call.group(1));
        Method method = bridge.getClass().getMethod(call.group(2), String.class);
        // WebView exposes only annotated methods to scripts, so an unannotated method would not be
        // callable in a real page.
        assertNotNull(method.getAnnotation(JavascriptInterface.class));
        // The bridge class may not be public, and without this invoke would fail.
        method.setAccessible(true);
        String html = fetch(web.getLastLoadedUrl());
        // The call runs on its own thread, as the engine would make it; join waits for it, and
        // idle then runs whatever it posted to the main thread.
        Thread engine = new Thread(() -> {
            try {
                method.invoke(bridge, html);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        engine.start();
        engine.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String fetch(String url) throws Exception {
        // try-with-resources closes the stream; the body is decoded as UTF-8.
        try (var in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String text(VideoDownloadActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private ClipboardManager clipboard() {
        return (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds, each advancing the main looper 50 ms and sleeping 50 ms of real time
        // so that background threads progress, about 10 s in all.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Checks once more, so a condition that became true during the last round still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The phone's media store: each inserted entry is a file in the cache folder. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Inserting the DISPLAY_NAME x.mp4 into U returns U/x.mp4, whose last segment openFile
            // turns back into a file name.
            return Uri.withAppendedPath(uri, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // parseMode turns the mode string into open flags; opening a path that is a directory
            // throws FileNotFoundException.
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
}
