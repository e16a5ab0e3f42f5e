/*
 * Exercises MainActivity and the screens reached from its four tabs, with the local HTTP server
 * behind them. setUp starts the server, clears preferences and the database, builds MainActivity
 * and waits for the initData flag. Each test therefore begins with seeded articles and four media
 * rows per category. Interaction goes through page, which taps a radio button and returns the
 * shown page, openFromMy, which builds the screen a My row starts, and next, which checks the next
 * activity Robolectric recorded as started. The polling helpers await and settle come from
 * MainPresenterTest.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.modulepay.activity.VipActivity;
import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.videoeditor.ui.mediapick.activity.MediaPickActivity;
import com.seldelix.new_edit_video_251111_1741.dao.DatabaseManager;
import com.seldelix.new_edit_video_251111_1741.entitys.ArticleEntity;
import com.seldelix.new_edit_video_251111_1741.entitys.MediaEntity;
import com.seldelix.new_edit_video_251111_1741.ui.mime.infolist.PersonalInformationListActivity;
import com.seldelix.new_edit_video_251111_1741.ui.mime.infolist.PersonalInformationListShareActivity;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.my.CollectShowActivity;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.VideoDownloadActivityTest;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.three.WallpaperShowActivity;
import com.sun.net.httpserver.HttpServer;
import com.viterbibi.module_user.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import con.xsopqg.syqog.R;
import standin.StandInServer;

/** The main screen and its tabs from MainActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        SPUtils.getInstance().clear(true);
        DatabaseManager.getInstance(app).clearAllTables();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the flag the first data load sets, then settles so the tabs have bound the
        // stored rows.
        MainPresenterTest.await(() -> SPUtils.getInstance().getBoolean("initData"));
        MainPresenterTest.settle();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void tabsFollowTheRadioButtonsAndBackTwiceExits() throws Exception {
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // Each button is paired with the page index it must select. Starting from page 0, no two
        // steps in a row select the same page, so no step can pass by staying put.
        int[] buttons = {R.id.rb_two, R.id.rb_my, R.id.rb_three, R.id.rb_one};
        int[] pages = {1, 3, 2, 0};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            MainPresenterTest.settle();
            assertEquals(pages[i], pager.getCurrentItem());
        }
        // The link also runs the other way: moving the pager checks the matching radio button.
        pager.setCurrentItem(3);
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.rb_my)).isChecked());

        // The first back press only shows a toast and keeps the activity open; a second press
        // finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void wallpapersOpenOnceFreeAndCollectedOnesShowInTheCollection() throws Exception {
        View one = page(R.id.rb_one);
        TabLayout tabs = one.findViewById(R.id.tabLayout);
        assertEquals(MainPresenterTest.MEDIA.length, tabs.getTabCount());
        RecyclerView list = null;
        // Tabs are visited from last to first, so list ends up as the first category's list, 美女,
        // which the clicks below rely on.
        for (int i = tabs.getTabCount() - 1; i >= 0; i--) {
            tabs.getTabAt(i).select();
            MainPresenterTest.settle();
            assertEquals(MainPresenterTest.MEDIA[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_title)).getText());
            // view_pager's first child is its internal RecyclerView. The holder at the tab's
            // position is that category's page, which holds dataRec.
            list = (RecyclerView) ((ViewGroup) ((RecyclerView) ((ViewGroup) one.findViewById(R.id.view_pager)).getChildAt(0))
                    .findViewHolderForAdapterPosition(i).itemView).findViewById(R.id.dataRec);
            assertEquals(4, list.getAdapter().getItemCount());
        }
        // The second picture opens WallpaperShowActivity using the one free use, and the intent's
        // "data" extra carries the MediaEntity.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent show = next(WallpaperShowActivity.class);
        MediaEntity picture = (MediaEntity) show.getSerializableExtra("data");
        assertEquals("美女", picture.getType());
        // the free use is spent: the VIP screen instead
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        next(VipActivity.class);

        // The recorded intent builds the show screen itself, and the picture is collected only
        // after its image has a drawable.
        WallpaperShowActivity shown = Robolectric.buildActivity(WallpaperShowActivity.class, show).setup().get();
        ImageView image = shown.findViewById(R.id.iv_img);
        MainPresenterTest.await(() -> image.getDrawable() != null);
        shown.findViewById(R.id.ic_sc).performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // rb_two switches the collection to the list that must now hold just this picture.
        CollectShowActivity collection = openFromMy(R.id.ll_mine_sc, CollectShowActivity.class);
        collection.findViewById(R.id.rb_two).performClick();
        RecyclerView collected = collection.findViewById(R.id.dataRec);
        MainPresenterTest.await(() -> collected.getAdapter().getItemCount() == 1);
        MainPresenterTest.settle();
        collected.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Opening it from the collection passes the same picture, matched by id.
        assertEquals(picture.getId(), ((MediaEntity) next(WallpaperShowActivity.class).getSerializableExtra("data")).getId());

        // A second tap on ic_sc in the first show screen un-collects, after which getAll returns
        // nothing.
        shown.findViewById(R.id.ic_sc).performClick();
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(DatabaseManager.getInstance(app).getMediaEntityDao().getAll().isEmpty());
    }

    @Test
    public void articlesCollectCopyAndSaveTheirImage() throws Exception {
        RecyclerView list = page(R.id.rb_two).findViewById(R.id.dataRec);
        assertEquals(6, list.getAdapter().getItemCount());
        // Row 0's sentence is kept to match against the database and the clipboard.
        MyRecylerViewHolder row = (MyRecylerViewHolder) list.findViewHolderForAdapterPosition(0);
        String sentence = row.getTextView(R.id.ic_title).getText().toString();

        row.getImageView(R.id.ic_sc).performClick();
        List<ArticleEntity> collected = DatabaseManager.getInstance(app).getArticleEntityDao().getAll();
        assertEquals(sentence, collected.get(0).getSentence());
        MainPresenterTest.settle();
        // The holder at position 0 is fetched again after settle, in case the list rebound the row
        // after the collect.
        row = (MyRecylerViewHolder) list.findViewHolderForAdapterPosition(0);
        row.getImageView(R.id.ic_sc).performClick();
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(DatabaseManager.getInstance(app).getArticleEntityDao().getAll().isEmpty());

        // ic_fz copies the sentence to the system clipboard.
        row.getTextView(R.id.ic_fz).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(sentence, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // a new free use for the save; the gallery is a media store writing to the cache folder
        app.getSharedPreferences("modulepay_vip", Context.MODE_PRIVATE).edit().clear().commit();
        // Registers the media provider from VideoDownloadActivityTest under the authority "media",
        // so the image save has a provider to insert into.
        Robolectric.buildContentProvider(VideoDownloadActivityTest.MediaProvider.class).create("media");
        row.getTextView(R.id.ic_download).performClick();
        // Saving asks for confirmation first, and the toast then signals that the save finished.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        MainPresenterTest.await(() -> "已保存至相册".equals(ShadowToast.getTextOfLatestToast()));
        // The first .jpg in the cache folder must begin with FF D8, the JPEG start-of-image
        // marker.
        File[] saved = app.getCacheDir().listFiles((dir, name) -> name.endsWith(".jpg"));
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, new byte[] {jpeg[0], jpeg[1]});
    }

    @Test
    public void templatesShowTheBannerAndTheTemplateHome() throws Exception {
        View three = page(R.id.rb_three);
        ViewPager banner = (ViewPager) ((ViewGroup) three.findViewById(R.id.banner)).getChildAt(0);
        // Only the number of banner pages is checked, not whether their pictures loaded.
        assertEquals(4, banner.getAdapter().getCount());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("TEMPLATE_HOME").isAdded());
    }

    @Test
    public void importOpensTheMediaPickerOncePermitted() throws Exception {
        // ic_dr shows a confirm dialog, and confirming requests READ_PHONE_STATE. Robolectric only
        // records the request, so the granted result is fed back by hand.
        page(R.id.rb_one).findViewById(R.id.ic_dr).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        next(MediaPickActivity.class);
    }

    @Test
    public void myRowsOpenTheirScreensAndTheAdsChoiceStays() throws Exception {
        View my = page(R.id.rb_my);
        // With nothing stored, the name reads 点击登录 and ll_yinsi_setting is hidden.
        assertEquals("点击登录", ((TextView) my.findViewById(R.id.tv_name_user)).getText());
        assertEquals(View.GONE, my.findViewById(R.id.ll_yinsi_setting).getVisibility());
        // Each row's click is checked by next right after it. A row that starts nothing fails
        // there with its screen's name as the message.
        Map<Integer, Class<?>> rows = Map.of(R.id.vip, VipActivity.class, R.id.clLogin, LoginActivity.class,
                R.id.ll_mine_sc, CollectShowActivity.class, R.id.ll_mine_message, FeedbackActivity.class,
                R.id.ll_mine_about_us, AboutActivity.class, R.id.ll_personal_information_list, PersonalInformationListActivity.class,
                R.id.ll_personal_information_list_share, PersonalInformationListShareActivity.class);
        for (Map.Entry<Integer, Class<?>> row : rows.entrySet()) {
            my.findViewById(row.getKey()).performClick();
            next(row.getValue());
        }
        // Both rows open the same screen, told apart by the "type" extra.
        my.findViewById(R.id.ll_mine_tiaokuan).performClick();
        assertEquals("agreement", next(UserPrivacyOrAgreementActivity.class).getStringExtra("type"));
        my.findViewById(R.id.ll_mine_yinsi).performClick();
        assertEquals("privacy", next(UserPrivacyOrAgreementActivity.class).getStringExtra("type"));

        // The switch starts on. After one tap, a freshly built MainActivity must show it off, so
        // the choice outlives the old activity.
        Switch ads = my.findViewById(R.id.st_gxh);
        assertTrue(ads.isChecked());
        ads.performClick();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(((Switch) page(R.id.rb_my).findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void clearAllEmptiesBothCollectionListsAndShowsTheEmptyView() throws Exception {
        // One article and one picture are marked collected directly in the database, bypassing the
        // UI.
        ArticleEntity article = DatabaseManager.getInstance(app).getArticleEntityDao().getArticlesByKind("句子文案").get(0);
        article.setIscollect(1);
        DatabaseManager.getInstance(app).getArticleEntityDao().update(article);
        MediaEntity media = DatabaseManager.getInstance(app).getMediaEntityDao().queryByType("风景").get(0);
        media.setIscollect(1);
        DatabaseManager.getInstance(app).getMediaEntityDao().update(media);

        CollectShowActivity collection = openFromMy(R.id.ll_mine_sc, CollectShowActivity.class);
        RecyclerView list = collection.findViewById(R.id.dataRec);
        View empty = collection.findViewById(R.id.zwtit);
        // The collection opens on a list holding one item, and rb_two shows the other list, also
        // with one item. Both use the same dataRec view.
        MainPresenterTest.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, empty.getVisibility());
        collection.findViewById(R.id.rb_two).performClick();
        MainPresenterTest.await(() -> list.getAdapter().getItemCount() == 1);

        // tv_title_right clears everything after a confirm dialog. The empty list then shows
        // zwtit, and switching back to rb_one shows the first list empty too.
        collection.findViewById(R.id.tv_title_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        MainPresenterTest.await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("清空成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, empty.getVisibility());
        collection.findViewById(R.id.rb_one).performClick();
        MainPresenterTest.settle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty.getVisibility());

        // The back arrow finishes the collection screen.
        collection.findViewById(R.id.iv_title_back).performClick();
        assertTrue(collection.isFinishing());
    }

    /** Taps a tab's radio button; answers the page it shows. */
    private View page(int button) throws InterruptedException {
        // main is read on each call, so after a test rebuilds MainActivity, page works on the new
        // one.
        main.findViewById(button).performClick();
        MainPresenterTest.settle();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // The pager's first child is its internal RecyclerView, and the holder at the current item
        // carries the shown page.
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }

    /** Opens a screen through a row of the My tab. */
    private <T extends Activity> T openFromMy(int row, Class<T> screen) throws InterruptedException {
        page(R.id.rb_my).findViewById(row).performClick();
        // The intent recorded by the tap builds and starts the screen, so its extras reach the
        // screen as sent.
        return Robolectric.buildActivity(screen, next(screen)).setup().get();
    }

    private Intent next(Class<?> screen) {
        // Takes the next started activity recorded by the application's shadow. A null intent or a
        // different class fails, naming the expected screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(screen.getName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
