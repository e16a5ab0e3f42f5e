/*
 * Robolectric tests of the My tab's screens. Feedback checks both the empty-text refusal and a
 * real round trip to a local HTTP server. The terms screens check their filled-in text for each
 * enum value, and the information lists are compared cell by cell with the JSON asset they show.
 */
package com.brarefen.common.baseUi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.seldelix.new_edit_video_251111_1741.ui.mime.infolist.PersonalInformationListActivity;
import com.seldelix.new_edit_video_251111_1741.ui.mime.infolist.PersonalInformationListShareActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import con.xsopqg.syqog.R;
import standin.StandInServer;

/** The My tab's screens, opened with the extras MyMainFragment gives them. */
@RunWith(RobolectricTestRunner.class)
public class MyTabScreensTest {
    /**
     * The row's text views in column order; the share list checks only the first four.
     */
    private static final int[] CELLS = {R.id.tv_p_01, R.id.tv_p_02, R.id.tv_p_03, R.id.tv_p_04, R.id.tv_p_05, R.id.tv_p_06};

    @Test
    public void feedbackRefusesEmptyTextAndPostsTheRestToTheServer() throws Exception {
        // Port 0 lets the system choose a free port.
        HttpServer server = StandInServer.start(0);
        try {
            FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
            TextView text = activity.findViewById(R.id.et_feedback);
            // Spaces alone count as empty, so a toast appears and the screen stays open.
            text.setText("  ");
            activity.findViewById(R.id.btn_submit).performClick();
            assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());

            text.setText("希望增加更多壁纸");
            activity.findViewById(R.id.btn_submit).performClick();
            // The post is asynchronous, so the main looper is idled every 20 ms until the screen
            // finishes or 10 s pass.
            long end = System.currentTimeMillis() + 10_000;
            while (!activity.isFinishing() && System.currentTimeMillis() < end) {
                shadowOf(getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
            // Reads back what the server kept: its data array holds exactly the one submitted
            // text.
            URL list = new URL(System.getProperty(StandInServer.BASE_PROPERTY) + "/feedback/list");
            JsonObject kept = new Gson().fromJson(new InputStreamReader(list.openStream(), StandardCharsets.UTF_8), JsonObject.class);
            assertEquals("[\"希望增加更多壁纸\"]", kept.get("data").toString());
        } finally {
            // Stops the server at once, whether the asserts passed or not.
            server.stop(0);
        }
    }

    @Test
    public void termsAndPrivacyShowTheirTextWithTheNamesFilledIn() {
        // Indexed by the enum's ordinal, so this order must match the order of PRIVACY's values.
        String[] titles = {"用户协议", "隐私政策"};
        String previous = null;
        for (UserPrivacyOrAgreementActivity.PRIVACY type : UserPrivacyOrAgreementActivity.PRIVACY.values()) {
            // The type goes by enum name, along with the two names the text is filled with.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPrivacyOrAgreementActivity.class)
                    .putExtra("type", type.name()).putExtra("replayCompanyName", "Example Company")
                    .putExtra("replayAppName", "省心素材库");
            Activity activity = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
            assertEquals(titles[type.ordinal()], ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
            String text = ((TextView) activity.findViewById(R.id.tv_content)).getText().toString();
            assertTrue(text, text.startsWith("省心素材库" + titles[type.ordinal()]) && text.contains("Example Company"));
            // No brace left means every placeholder was replaced.
            assertFalse(text, text.contains("{"));
            // Each type shows different text from the one before.
            assertFalse(text.equals(previous));
            previous = text;
        }
    }

    @Test
    public void personalInformationListsShowTheRowsOfTheDataFile() throws Exception {
        // Read from the source tree, relative to the working directory the tests run in.
        JsonObject file = new Gson().fromJson(new FileReader("src/main/assets/personal_information.json", StandardCharsets.UTF_8), JsonObject.class);
        // Collection rows have six columns, and shared rows have four.
        checkList(Robolectric.buildActivity(PersonalInformationListActivity.class).setup().get(), file, "collect", 6);
        checkList(Robolectric.buildActivity(PersonalInformationListShareActivity.class).setup().get(), file, "share", 4);
    }

    private void checkList(Activity activity, JsonObject file, String key, int columns) {
        String[][] rows = new Gson().fromJson(file.get(key), String[][].class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Measuring and laying out binds the rows, so their view holders can be looked up.
        list.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(5000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        assertEquals(rows.length, list.getAdapter().getItemCount());
        for (int i = 0; i < rows.length; i++) {
            for (int c = 0; c < columns; c++) {
                TextView cell = list.findViewHolderForAdapterPosition(i).itemView.findViewById(CELLS[c]);
                assertEquals(rows[i][c], cell.getText().toString());
            }
        }
        // The title's back button finishes the screen.
        activity.findViewById(R.id.iv_title_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
