package com.seldelix.new_edit_video_251111_1741.widget.recorder.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ImageView;

import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RecordAndConvertTest {

    @Test
    public void recordsFedAudioToAnMp3ThatFfmpegConvertsToPcm() throws Exception {
        ByteBuffer tone = ByteBuffer.allocate(2 * 16000 * 2).order(ByteOrder.LITTLE_ENDIAN); // two seconds of 440 Hz
        for (int i = 0; i < 2 * 16000; i++) {
            tone.putShort((short) (8000 * Math.sin(i * 2 * Math.PI * 440 / 16000)));
        }
        tone.flip();
        CountDownLatch drained = new CountDownLatch(1);
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                int n = Math.min(size, tone.remaining());
                tone.get(data, offset, n);
                if (n == 0) {
                    drained.countDown();
                }
                return n;
            }
        });
        Context context = RuntimeEnvironment.getApplication();
        ImageView button = new ImageView(context);
        MP3RecordView view = new MP3RecordView(context, null);
        view.setRootView(button);
        Object[] finished = new Object[2];
        view.setOnRecordListener(new MP3RecordView.RecordListener() {
            public void onRecordStart() {
            }

            public void onRecordFinish(String path, int seconds) {
                finished[0] = path;
                finished[1] = seconds;
            }

            public void onRecordTick(long millis) {
            }

            public void onRecordReset() {
            }
        });
        button.performClick();
        assertTrue(drained.await(10, TimeUnit.SECONDS));
        button.performClick();
        assertEquals(2, finished[1]);

        File pcm = new File(context.getCacheDir(), "out.pcm");
        int[] result = {-1};
        new FFmpegHandler(null).executeSync(("ffmpeg -y -i " + finished[0] + " -acodec pcm_s16le -f s16le -ac 1 -ar 16000 " + pcm).split(" "), ended(result));
        assertEquals(0, result[0]);
        // the decoder adds LAME's start delay and the last frame's padding to the 64000 bytes fed
        assertTrue(pcm.length() >= tone.capacity() && pcm.length() < tone.capacity() + 8000);
    }

    @Test
    public void ffmpegReportsAndThrowsOnABadInput() {
        int[] result = {0};
        assertThrows(IOException.class, () -> new FFmpegHandler(null).executeSync(
                new String[]{"ffmpeg", "-y", "-i", "/no/such.mp3", "/tmp/out.pcm"}, ended(result)));
        assertNotEquals(0, result[0]);
    }

    private static OnHandleListener ended(int[] result) {
        return new OnHandleListener() {
            public void onBegin() {
            }

            public void onMsg(String message) {
            }

            public void onProgress(int progress, int duration) {
            }

            public void onEnd(int code, String message) {
                result[0] = code;
            }
        };
    }
}
