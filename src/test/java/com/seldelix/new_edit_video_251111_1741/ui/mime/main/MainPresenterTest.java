/*
 * Runs MainPresenter against the local HTTP server, with the test object itself as the MainView,
 * so the view callbacks only count calls or keep the key list. Each test starts a new server and
 * clears preferences and the database. It then polls with await until a callback has fired,
 * pumping the main looper between checks, and uses settle to let late callbacks show up. Results
 * are read from the database, the "initData" preference and the latest toast.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.brarefen.common.api.SimpleMyCallBack;
import com.seldelix.new_edit_video_251111_1741.dao.DatabaseManager;
import com.seldelix.new_edit_video_251111_1741.entitys.BaiDuKeyEntity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** MainPresenter through the real API wrapper against the stand-in server; the test is its view. */
@RunWith(RobolectricTestRunner.class)
public class MainPresenterTest implements MainView {
    /**
     * The five media categories in the order the tests expect. MainScreensTest reuses this array
     * and checks its tab labels against this order.
     */
    static final String[] MEDIA = {"美女", "帅哥", "动物", "风景", "小清新"};
    private final Context app = RuntimeEnvironment.getApplication();
    private final MainPresenter presenter = new MainPresenter(this);
    private HttpServer server;
    /**
     * Counts of onInitDataComplete and hideLoading calls; tests wait on these instead of on the
     * network.
     */
    private int completed;
    private int hidden;
    /**
     * Stays null until queryBaiduKeySuccess hands over a list.
     */
    private List<BaiDuKeyEntity> keys;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        SPUtils.getInstance().clear(true);
        DatabaseManager.getInstance(app).clearAllTables();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void initDataSeedsEveryCategoryOnceThenOnlyReports() throws Exception {
        // The first run seeds 6 articles of kind 句子文案 and 4 media rows per category. The second
        // run reports completion again but adds nothing, so the counts stay 6 and 4.
        presenter.initData(app);
        await(() -> completed == 1);
        assertEquals(6, articles());
        for (String type : MEDIA) {
            assertEquals(type, 4, media(type));
        }
        // Stored URLs point at this server's /oss/img/ path, with the base read from the system
        // property named by StandInServer.BASE_PROPERTY.
        assertTrue(DatabaseManager.getInstance(app).getMediaEntityDao().queryByType("风景").get(0).getUrl()
                .startsWith(System.getProperty(StandInServer.BASE_PROPERTY) + "/oss/img/"));

        presenter.initData(app);
        await(() -> completed == 2);
        // settle gives a stray third completion or extra insert time to arrive before the counts
        // are checked again.
        settle();
        assertEquals(2, completed);
        assertEquals(6, articles());
        assertEquals(4, media("风景"));
    }

    @Test
    public void emptyCategoryIsSkippedAndAnEmptyLastOneStillCompletes() throws Exception {
        // These two data ids are answered with status 200 and an empty JSON array. setUp builds a
        // new server for each test, so the change does not carry over.
        for (String id : new String[]{"MVBBLKXV1029076074610569216", "BXNNKKLX1029447283332362240"}) {
            server.createContext("/oss/" + id + ".json", exchange -> {
                byte[] body = "[]".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
        }
        // Completion and the initData flag must still come even though 小清新, the last category,
        // ends up empty, while 风景 still gets its 4.
        presenter.initData(app);
        await(() -> completed == 1);
        assertEquals(0, media("帅哥"));
        assertEquals(4, media("风景"));
        assertEquals(0, media("小清新"));
        assertTrue(SPUtils.getInstance().getBoolean("initData"));
    }

    @Test
    public void unknownDataIdShowsTheServerMessage() throws Exception {
        // onNext must never be reached; the failure shows as one hideLoading call and a toast with
        // the server's message.
        presenter.requestOssUrl("UNKNOWN", new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                throw new AssertionError("no list for an unknown id");
            }
        });
        await(() -> hidden == 1);
        assertEquals("数据不存在: UNKNOWN", toast());
    }

    @Test
    public void unreachableServerShowsTheErrorAndSeedsNothing() throws Exception {
        // With the server stopped every request fails. Completion never fires, nothing is stored
        // and the initData flag stays false.
        server.stop(0);
        presenter.initData(app);
        await(() -> hidden == 1);
        settle();
        assertEquals(0, completed);
        assertEquals(0, articles());
        assertTrue(toast(), toast().startsWith("网络请求失败"));
        assertFalse(SPUtils.getInstance().getBoolean("initData"));
    }

    @Test
    public void queryBaiduKeyHandsOverTheKeyList() throws Exception {
        presenter.queryBaiduKey("vtb_baidu_type_translate");
        await(() -> keys != null);
        assertEquals(1, keys.size());
        assertEquals("local-translate-key", keys.get(0).getKey());
        assertEquals("local-translate-secret", keys.get(0).getSecret());
    }

    @Test
    public void keyListCodeOtherThan10000ShowsFailure() throws Exception {
        // An empty type gets a reply whose code is not 10000. keys stays null and a fixed failure
        // message is shown.
        presenter.queryBaiduKey("");
        await(() -> hidden == 1);
        assertNull(keys);
        assertEquals("百度账号信息查询失败", toast());
    }

    private int articles() {
        return DatabaseManager.getInstance(app).getArticleEntityDao().getArticlesByKind("句子文案").size();
    }

    private int media(String type) {
        return DatabaseManager.getInstance(app).getMediaEntityDao().getMediaByKind(type).size();
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // blankj's toasts carry their text in a view of their own
        return toast.getView() != null ? ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString()
                : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Checks done before each pass, so a condition already true returns at once. Otherwise it runs
     * main-looper work and sleeps 10 ms between checks. The assertion fails the test once 10
     * seconds have passed.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Twenty passes of idle and a 10 ms sleep, about 200 ms, for callbacks that may or may not
     * come. Unlike await it checks nothing.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Override
    public void queryBaiduKeySuccess(List<BaiDuKeyEntity> list) {
        keys = list;
    }

    @Override
    public void onInitDataComplete() {
        completed++;
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void hideLoading() {
        hidden++;
    }
}
