/*
 * A tap runs start() or stop() on the UI thread, and the recording flag is how they steer a
 * worker. start() opens the microphone and launches encode() on its own thread, which writes PCM
 * and counts samples while the flag holds. stop() clears the flag and joins the worker before it
 * reads samples and recordFile. It then converts the recording and reports on the tapping thread.
 */
package com.seldelix.new_edit_video_251111_1741.widget.recorder.view;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import de.sciss.jump3r.Main;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Records the microphone into an MP3 file: a tap on the root view starts, the next tap stops and
 * reports the file and its length in seconds. 16 kHz mono 16-bit PCM is read on a thread of its
 * own into a WAV file, which LAME (jump3r's encoder) turns into the MP3 when recording stops. A
 * recording under half a second is dropped (onRecordReset).
 */
public class MP3RecordView extends FrameLayout {

    private static final int SAMPLE_RATE = 16000;

    public interface RecordListener {
        void onRecordStart();

        void onRecordFinish(String recordFilePath, int recordTime);

        void onRecordTick(long countUpTimeInMillis);

        void onRecordReset();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RecordListener listener;
    private volatile boolean recording;
    private Thread recordThread;
    private File recordFile;
    /**
     * Samples written so far. The worker adds to it, and stop() reads it only after join. An I/O
     * failure sets it to 0, so the take is dropped.
     */
    private long samples;

    public MP3RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRootView(ImageView rootView) {
        rootView.setOnClickListener(v -> {
            if (recording) {
                stop();
            } else {
                start();
            }
        });
    }

    public void setOnRecordListener(RecordListener listener) {
        this.listener = listener;
    }

    private void start() {
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // When the recorder fails to initialize, nothing is created and recording stays false, so
        // the next tap simply tries again.
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            listener.onRecordReset();
            return;
        }
        File dir = new File(getContext().getFilesDir(), "record");
        dir.mkdirs();
        recordFile = new File(dir, System.currentTimeMillis() + ".mp3");
        samples = 0;
        recording = true;
        record.startRecording();
        recordThread = new Thread(() -> encode(record, bufferSize));
        recordThread.start();
        listener.onRecordStart();
    }

    private void encode(AudioRecord record, int bufferSize) {
        byte[] pcm = new byte[bufferSize];
        try (RandomAccessFile wav = new RandomAccessFile(wavFile(), "rw")) {
            wav.setLength(0);
            // Placeholder for the 44-byte WAV header, which is written for real once the data size
            // is known.
            wav.write(new byte[44]);
            while (recording) {
                int read = record.read(pcm, 0, pcm.length);
                if (read < 0) {
                    break;
                }
                wav.write(pcm, 0, read);
                // Two bytes per mono sample: a 1280-byte read adds 640 samples, and 3200 samples
                // tick as 3200 * 1000 / 16000 = 200 ms.
                samples += read / 2;
                long millis = samples * 1000 / SAMPLE_RATE;
                mainHandler.post(() -> listener.onRecordTick(millis));
            }
            // Overwrites the placeholder with RIFF size 36 plus the data bytes, then a 16-byte PCM
            // fmt chunk for 16000 Hz mono 16-bit at 32000 bytes per second, then the data size.
            int bytes = (int) samples * 2;
            wav.seek(0);
            wav.write(ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes()).putInt(36 + bytes)
                    .put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE)
                    .putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(bytes).array());
        } catch (IOException e) {
            samples = 0;
        } finally {
            record.stop();
            record.release();
        }
    }

    private File wavFile() {
        return new File(recordFile.getPath() + ".wav");
    }

    private void stop() {
        recording = false;
        try {
            recordThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Drops ticks still queued by the worker, so none reach the listener after finish or
        // reset.
        mainHandler.removeCallbacksAndMessages(null);
        // Rounds to the nearest second: 7999 samples give 0 and are dropped, 8000 give 1, and
        // 24000 give 2.
        int seconds = (int) ((samples + SAMPLE_RATE / 2) / SAMPLE_RATE);
        if (seconds > 0 && encodeMp3()) {
            listener.onRecordFinish(recordFile.getAbsolutePath(), seconds);
        } else {
            recordFile.delete();
            listener.onRecordReset();
        }
    }

    private boolean encodeMp3() {
        try {
            // Mono, 32 kbit/s, quiet, with no ReplayGain pass. Only exit code 0 counts as success.
            return new Main().run(new String[]{"-m", "m", "-b", "32", "--silent", "--noreplaygain",
                    wavFile().getPath(), recordFile.getPath()}) == 0;
        } catch (IOException | RuntimeException e) {
            return false;
        } finally {
            wavFile().delete();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the worker's loop so it releases the microphone. stop() is skipped, so neither
        // finish nor reset is reported.
        recording = false;
    }
}
