/*
 * Stand-in for the FFmpeg wrapper's handler (com.frank.ffmpeg, not served on Maven Central): instead
 * of a bundled FFmpeg library it hands the command on to Debian's ffmpeg program and reports its
 * start, its output lines and its exit code to the listener.
 */
package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class FFmpegHandler {

    /** handler is unused: the listener is called on the caller's thread. */
    public FFmpegHandler(Handler handler) {
    }

    /**
     * Runs command ("ffmpeg", then its arguments) and waits for it. A run that fails is reported
     * only through onEnd(exit code); an IOException means the program could not be started.
     */
    public void executeSync(String[] command, OnHandleListener listener) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        process.getOutputStream().close();
        listener.onBegin();
        String last = "";
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            for (String line; (line = reader.readLine()) != null; last = line) {
                listener.onMsg(line);
            }
        }
        int result = process.waitFor();
        listener.onEnd(result, last);
    }
}
