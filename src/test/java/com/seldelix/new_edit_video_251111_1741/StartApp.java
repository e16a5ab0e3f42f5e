/*
 * Drives the whole app once under Robolectric and prints a summary of each main tab rather than
 * asserting anything. It starts the local HTTP server and wipes preferences and the database. It
 * then launches MainActivity with the package's launch intent and pumps the main looper until the
 * "initData" preference is set or 30 seconds pass. Next it prints the first tab's rows and
 * per-category picture counts, every article of the second tab, the third tab's banner and
 * template fragment, and the last tab's rows. show reads the shared main field; idle, loaded and
 * rows are static helpers over the looper and view groups.
 */
package com.seldelix.new_edit_video_251111_1741;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.seldelix.new_edit_video_251111_1741.dao.DatabaseManager;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.MainActivity;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.fra.WallpaperFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import con.xsopqg.syqog.R;
import standin.StandInServer;

/**
 * The start (left out of the normal test run): starts the stand-in server, launches App and
 * MainActivity as the phone's launcher would, lets the first data load finish, then shows each tab
 * in turn and prints what it shows. Run with
 * mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Set once in start after the activity is built; show reads it, so it must be set before any
     * tab is tapped.
     */
    private MainActivity main;

    @Test
    public void start() throws Exception {
        // Stopped in the finally block so the server shuts down even when a view lookup below
        // throws.
        HttpServer server = StandInServer.start(0);
        try {
            // a first launch: nothing downloaded yet
            SPUtils.getInstance().clear(true);
            DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
            // The launch intent makes MainActivity start as it would from the launcher rather than
            // from a bare component intent.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
            // The first data load ends by setting the initData preference. Each idle(1) pass runs
            // queued main-looper work and then sleeps 20 ms. After 30 seconds the loop gives up
            // silently instead of failing.
            long end = System.currentTimeMillis() + 30_000;
            while (!SPUtils.getInstance().getBoolean("initData") && System.currentTimeMillis() < end) {
                idle(1);
            }
            // Fifty more passes, about a second of sleeping, let the views bind the freshly stored
            // data before they are read.
            idle(50);
            System.out.print("== " + main.getString(R.string.app_name) + ", tabs:");
            for (int id : new int[] {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my}) {
                System.out.print(" " + ((TextView) main.findViewById(id)).getText());
            }
            System.out.println();

            // "f0" names the first page's fragment, which must already have a view or requireView
            // throws.
            Fragment one = main.getSupportFragmentManager().findFragmentByTag("f0");
            System.out.println("== 首页: " + rows(one.requireView().findViewById(R.id.con1)));
            TabLayout tabs = one.requireView().findViewById(R.id.tabLayout);
            // Each category tab is selected and given 20 passes to show its page. The
            // WallpaperFragment whose "title" argument equals the tab's label is then reported, so
            // a tab with no matching child fragment prints nothing.
            for (int i = 0; i < tabs.getTabCount(); i++) {
                tabs.getTabAt(i).select();
                idle(20);
                String title = ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_title)).getText().toString();
                for (Fragment w : one.getChildFragmentManager().getFragments()) {
                    if (w instanceof WallpaperFragment && title.equals(w.requireArguments().getString("title"))) {
                        RecyclerView rec = w.requireView().findViewById(R.id.dataRec);
                        System.out.println("  " + title + ": " + rec.getAdapter().getItemCount() + " pictures, "
                                + loaded(rec) + " on screen loaded");
                    }
                }
            }

            RecyclerView rec = show(R.id.rb_two).findViewById(R.id.dataRec);
            System.out.println("== 文案: " + rec.getAdapter().getItemCount() + " articles");
            // Every position is bound into a fresh holder of view type 0, not only the rows on
            // screen, so the printout covers the whole list.
            for (int i = 0; i < rec.getAdapter().getItemCount(); i++) {
                // each row as the list binds it
                MyRecylerViewHolder holder = (MyRecylerViewHolder) rec.getAdapter().createViewHolder(rec, 0);
                ((RecyclerView.Adapter<MyRecylerViewHolder>) rec.getAdapter()).bindViewHolder(holder, i);
                System.out.println("  " + holder.getTextView(R.id.ic_title).getText());
            }

            // The banner view holds a ViewPager as its first child. Its adapter count is the
            // number of banner pictures, while loaded only sees the pages currently attached as
            // children.
            ViewPager banner = (ViewPager) ((ViewGroup) show(R.id.rb_three).findViewById(R.id.banner)).getChildAt(0);
            System.out.println("== 模板: banner of " + banner.getAdapter().getCount() + " pictures (" + loaded(banner)
                    + " on screen loaded); below it the template home, shown: "
                    + main.getSupportFragmentManager().findFragmentByTag("TEMPLATE_HOME").isAdded());

            System.out.println("== 我的: " + rows(show(R.id.rb_my).findViewById(R.id.linearLayout4)));
        } finally {
            server.stop(0);
        }
    }

    /** Taps a tab's radio button; answers the page it shows. */
    private View show(int radioButton) throws InterruptedException {
        ((RadioButton) main.findViewById(radioButton)).performClick();
        idle(20);
        // main_page is a ViewPager2 whose first child is its internal RecyclerView. The holder at
        // the current item carries the page being shown.
        RecyclerView pages = (RecyclerView) ((ViewGroup) main.findViewById(R.id.main_page)).getChildAt(0);
        return pages.findViewHolderForAdapterPosition(((androidx.viewpager2.widget.ViewPager2) main.findViewById(R.id.main_page)).getCurrentItem()).itemView;
    }

    /**
     * Each pass runs all work posted to the main looper, then sleeps 20 ms so background threads
     * can post more. For example, idle(50) is about one second.
     */
    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** How many of the group's pictures Glide has filled. */
    private static int loaded(ViewGroup group) {
        int n = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            // A child counts either as an ImageView itself or through its ic_img view, and it is
            // loaded once that view has a drawable.
            View image = group.getChildAt(i) instanceof ImageView ? group.getChildAt(i) : group.getChildAt(i).findViewById(R.id.ic_img);
            n += ((ImageView) image).getDrawable() != null ? 1 : 0;
        }
        return n;
    }

    /** The labels of a group's visible rows. */
    private static String rows(ViewGroup group) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            View row = group.getChildAt(i);
            // A child counts only if it is a visible group whose first child is a TextView, and
            // that text becomes its label. Labels are joined with " | ", so three such rows give
            // "A | B | C".
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildAt(0) instanceof TextView && row.getVisibility() == View.VISIBLE) {
                out.append(out.length() > 0 ? " | " : "").append(((TextView) ((ViewGroup) row).getChildAt(0)).getText());
            }
        }
        return out.toString();
    }
}
