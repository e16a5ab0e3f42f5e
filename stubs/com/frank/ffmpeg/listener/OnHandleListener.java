/*
 * Stand-in for the FFmpeg wrapper's listener (com.frank.ffmpeg, not served on Maven Central):
 * what FFmpegHandler reports of one run of Debian's ffmpeg program.
 */
package com.frank.ffmpeg.listener;

import androidx.annotation.NonNull;

public interface OnHandleListener {
    void onBegin();

    /** One line that the program printed. */
    void onMsg(@NonNull String message);

    void onProgress(int progress, int duration);

    /** result is the program's exit code (0: success); message its last line of output. */
    void onEnd(int result, @NonNull String message);
}
