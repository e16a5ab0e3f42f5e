/*
 * Drives AudioToTextActivity through a full recording under Robolectric. setUp builds the spoken
 * phrase once per class as raw 16 kHz mono 16-bit PCM with espeak-ng and sox, starts a local HTTP
 * server on a free port and makes RxJava's IO work run inline. record feeds those bytes to the
 * shadowed microphone between two taps of the record button. The tests then read the transcript,
 * its character count, the clear dialog, the conversion-failure toast and the empty result left
 * when the token endpoint is gone.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import con.xsopqg.syqog.R;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AudioToTextActivityTest {
    /**
     * Static so that the external commands run once and every test reuses the same bytes.
     */
    private static byte[] speech;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        if (speech == null) { // "hello world" spoken, 16 kHz mono 16-bit PCM: what the microphone hears
            // Needs espeak-ng and sox on the PATH: sox reads the WAV from stdin and writes
            // headerless PCM to stdout, which readAllBytes collects until the pipe closes.
            speech = new ProcessBuilder("sh", "-c", "espeak-ng -v en-us+m3 -s 150 --stdout 'hello world'"
                    + " | sox -t wav - -r 16000 -c 1 -b 16 -e signed -t raw -").start().getInputStream().readAllBytes();
        }
        // Port 0 lets the system pick any free port.
        server = StandInServer.start(0);
        // requests and the conversion run in turn, so the token is there before the recording ends
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so the inline IO scheduler does not carry over into
        // other test classes.
        RxJavaPlugins.reset();
        server.stop(0);
    }

    @Test
    public void recordedSpeechBecomesTextThatClearEmpties() throws Exception {
        AudioToTextActivity activity = Robolectric.buildActivity(AudioToTextActivity.class).setup().get();
        record(activity);
        String text = text(activity, R.id.et_context);
        assertTrue(text, text.contains("world"));
        // The counter shows the length followed by 字, so an 11-character transcript must read
        // "11字".
        assertEquals(text.length() + "字", text(activity, R.id.tv_size));

        activity.findViewById(R.id.iv_clear).performClick();
        // Clearing first asks for confirmation, and only the dialog's confirm button empties the
        // text.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals("", text(activity, R.id.et_context));
    }

    @Test
    public void failedConversionSaysSoAndARefusedTokenGivesNoText() throws Exception {
        // Without this context the server no longer answers token requests.
        server.removeContext("/oauth/2.0/token");
        AudioToTextActivity activity = Robolectric.buildActivity(AudioToTextActivity.class).setup().get();
        File save = new File(activity.getFilesDir(), "save");
        assertTrue(save.createNewFile()); // the save folder is a file: ffmpeg cannot write its output
        record(activity);
        assertEquals("转换失败，请重试", ShadowToast.getTextOfLatestToast());

        // With the folder free again the conversion can succeed, so the only remaining failure is
        // the missing token.
        assertTrue(save.delete());
        record(activity);
        assertEquals("", text(activity, R.id.et_context));
    }

    /** Taps record, lets the microphone play the speech, taps again. */
    private static void record(AudioToTextActivity activity) throws InterruptedException {
        // A fresh wrapper starts at position 0 on each call, so a second recording replays the
        // whole phrase.
        ByteBuffer left = ByteBuffer.wrap(speech);
        CountDownLatch drained = new CountDownLatch(1);
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // For example, a 3200-byte read with 1000 bytes left returns 1000, and the next
                // read returns 0.
                int n = Math.min(size, left.remaining());
                left.get(data, offset, n);
                // A zero-length read means all speech was delivered; further zero reads count down
                // again, which is harmless.
                if (n == 0) {
                    drained.countDown();
                }
                return n;
            }
        });
        ImageView button = activity.findViewById(R.id.iv_record);
        button.performClick();
        // Confirms that recording really started before the test waits for the microphone to
        // drain.
        assertEquals(R.mipmap.ic_recording, shadowOf(button.getDrawable()).getCreatedFromResId());
        assertTrue(drained.await(10, TimeUnit.SECONDS));
        button.performClick();
        // Runs the main-thread work queued by the stop tap, such as toasts and text updates,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(AudioToTextActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
