/*
 * Robolectric tests of the crash bootstrap from end to end. Each test resets the module's statics,
 * installs a recording default handler, calls init(), crashes a thread named worker, then reads
 * the crash database directly. Before the rows are read, records() waits on the Collector's
 * thread. After init, the common handler's looper is idled so posted setup work has run before any
 * crash.
 */
package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Process;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.sdk.core.bootstrap.internal.collectors.CrashContextAssembly;
import app.crash.CrashHandler;
import app.db.DbManager;
import app.sdk.core.bootstrap.internal.CommonHandler;
import sdk.crash.monitor.core.model.CrashContext;

@RunWith(RobolectricTestRunner.class)
public class CrashReportingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Exceptions that reach the handler installed in setUp, which the crash handler passes them on
     * to.
     */
    private final List<Throwable> forwarded = new ArrayList<>();
    private Thread.UncaughtExceptionHandler saved;
    /**
     * Read through the supplier given to initialize; it stays null until a test sets it.
     */
    private String deviceId;

    @Before
    public void setUp() throws Exception {
        // The module's singletons outlive a test; start each test from a fresh install.
        saved = Thread.getDefaultUncaughtExceptionHandler();
        // Set before init() so the crash handler finds this one as the handler to forward to.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> forwarded.add(e));
        setStatic(AppInitializer.class, "initDone", false);
        setStatic(CrashHandler.class, "instance", null);
        setStatic(CrashContextAssembly.class, "instance", null);
        // Clears a veto listener that a previous test may have left behind.
        AppInitializer.setListener(null);
        // Robolectric's uptime starts near 0, inside the first crash's 20 s window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
    }

    @After
    public void tearDown() {
        // Puts back the runner's own handler so other test classes are unaffected.
        Thread.setDefaultUncaughtExceptionHandler(saved);
    }

    private static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    private void init() {
        AppInitializer.initialize(app, () -> deviceId, true, false);
        // Runs the work that initialize posts to the common handler, so collectors are ready
        // before any crash.
        shadowOf(CommonHandler.getHandler().getLooper()).idle();
    }

    private static void crash(String message) throws Exception {
        // The thread name is what crash_thread must report. join returns only after the uncaught
        // handler has run on that thread.
        Thread t = new Thread(() -> { throw new IllegalStateException(message); }, "worker");
        t.start();
        t.join();
    }

    /** Each row: {type, json}, after the background jobs are done. */
    private List<String[]> records() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // A latch job queued behind any pending reports. Once it runs, the reports queued before
        // it on the Collector's thread are done.
        Collector.getInstance().execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        List<String[]> rows = new ArrayList<>();
        // Reads the same crash.db file that DbManager writes, from its record table.
        SQLiteDatabase db = app.openOrCreateDatabase("crash.db", Context.MODE_PRIVATE, null);
        try (Cursor c = db.rawQuery("SELECT type, json FROM record", null)) {
            while (c.moveToNext()) {
                rows.add(new String[]{c.getString(0), c.getString(1)});
            }
        }
        db.close();
        return rows;
    }

    @Test
    public void uncaughtExceptionIsKeptAsReportAndForwarded() throws Exception {
        init();
        AppInitializer.addParams(Collections.singletonMap("channel", "test"));
        // Drives an activity to resumed, so it is the last resumed one and the app counts as
        // foreground.
        Robolectric.buildActivity(Activity.class).setup();
        // Level 42 of scale 100, which is why both battery fields read 42.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42).putExtra("scale", 100));
        // Delivers the lifecycle callbacks and the broadcast before the crash is raised.
        shadowOf(Looper.getMainLooper()).idle();

        crash("boom");

        List<String[]> rows = records();
        assertEquals(1, rows.size());
        assertEquals("java", rows.get(0)[0]);
        JSONObject json = new JSONObject(rows.get(0)[1]);
        assertEquals("java", json.getString("crash_type"));
        assertEquals("worker", json.getString("crash_thread"));
        assertTrue(json.getString("data").contains("IllegalStateException: boom"));
        assertEquals(Activity.class.getName(), json.getJSONObject("activity_trace")
                .getJSONObject("last_resume_activity").getString("name"));
        assertTrue(json.getBoolean("is_foreground"));
        assertEquals(42, json.getInt("battery"));
        assertEquals(42, json.getInt("battery_level"));
        assertTrue(json.getJSONObject("memory").getLong("max") > 0);
        assertEquals("1.0.0", json.getString("app_version"));
        assertEquals("test", json.getJSONObject("custom").getString("channel"));
        assertEquals("boom", forwarded.get(0).getMessage());
        assertTrue(DbManager.getInstance().exists("record"));
        assertFalse(DbManager.getInstance().exists("missing"));
    }

    @Test
    public void secondCrashWithin20sIsDropped() throws Exception {
        init();
        crash("first");
        // The first crash sits at 30 s of uptime, so 19 s later is still inside the 20 s window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(19));
        crash("second");

        assertEquals(1, records().size());
        // The dropped crash is not forwarded either.
        assertEquals(1, forwarded.size());
    }

    @Test
    public void listenerThatSaysNoStopsTheReport() throws Exception {
        init();
        // A listener returning false stops the stored report, but the exception is still
        // forwarded.
        AppInitializer.setListener((e, t) -> false);
        crash("vetoed");

        assertTrue(records().isEmpty());
        assertEquals("vetoed", forwarded.get(0).getMessage());
    }

    @Test
    public void customTagIsKeptAsCustomJavaReport() throws Exception {
        init();
        // Tagging alone writes a custom_java report whose data is the tag, with no crash involved.
        AppInitializer.setCustomTag("tag-1");

        List<String[]> rows = records();
        assertEquals(1, rows.size());
        assertEquals("custom_java", rows.get(0)[0]);
        JSONObject json = new JSONObject(rows.get(0)[1]);
        assertEquals("tag-1", json.getString("data"));
        assertEquals(1, json.getInt("userdefine"));
    }

    @Test
    public void collectFillsAnrAndLeavesUnknownTypeUnchanged() throws Exception {
        init();
        CrashContext anr = CrashContextAssembly.getInstance().collect(CrashType.ANR, new CrashContext());
        JSONObject json = new JSONObject(anr.toJsonString());
        assertEquals("anr", json.getString("crash_type"));
        // In the main process, the process name equals the package name.
        assertEquals(app.getPackageName(), json.getString("process_name"));

        CrashContext in = new CrashContext();
        // A null type gives back the same instance with nothing added.
        assertSame(in, CrashContextAssembly.getInstance().collect(null, in));
        assertEquals("{}", in.toJsonString());
    }

    @Test
    public void deviceIdTaskSavesTheIdOnceParamsGiveOne() {
        init();
        // The supplier gives null at init, so no id is saved yet.
        assertFalse(app.getSharedPreferences("crash_env", 0).contains("device_id"));

        deviceId = "dev-1";
        // Advancing the common looper's clock by 15 s lets the delayed task run and find dev-1.
        shadowOf(CommonHandler.getHandler().getLooper()).idleFor(Duration.ofSeconds(15));

        assertEquals("dev-1", app.getSharedPreferences("crash_env", 0).getString("device_id", null));
    }

    @Test
    public void postTaskRunsOnTheCommonHandler() {
        List<String> ran = new ArrayList<>();
        // Works without init; the job runs on the thread named crash_common.
        AppInitializer.postTask(() -> ran.add(Thread.currentThread().getName()));
        shadowOf(CommonHandler.getHandler().getLooper()).idle();

        assertEquals(Collections.singletonList("crash_common"), ran);
    }

    @Test
    public void otherProcessDoesNotInstallTheHandler() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        // Lists this pid under a :remote name, so initialize sees a non-main process and leaves
        // the default handler alone.
        info.processName = app.getPackageName() + ":remote";
        info.pid = Process.myPid();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(info));
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();

        init();

        assertSame(before, Thread.getDefaultUncaughtExceptionHandler());
    }
}
