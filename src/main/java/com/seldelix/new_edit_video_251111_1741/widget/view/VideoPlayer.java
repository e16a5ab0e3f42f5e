/*
 * Play and pause requests are stored in playWhenReady and reach the MediaPlayer only once prepared
 * is set; the prepared callback then replays the last request. setDataSource starts the async
 * prepare, and the buffering callback keeps bufferPercent current. The progress task reposts
 * itself while the player plays and lapses once it pauses.
 */
package com.seldelix.new_edit_video_251111_1741.widget.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * Plays one video through the platform's MediaPlayer: it starts once prepared when play-when-ready
 * is set, and reports the progress every half second while playing.
 */
public class VideoPlayer {
    private final MediaPlayer player = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ProgressListener progressListener;
    private boolean playWhenReady;
    private boolean prepared;
    private int bufferPercent;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (progressListener != null) {
                long total = player.getDuration();
                long position = player.getCurrentPosition();
                // Buffered position from the percent: 60000 ms total at 25% gives 15000 ms.
                long buffer = total * bufferPercent / 100;
                progressListener.onPositionChanged(position, buffer);
                progressListener.onProgressChanged(total, position, buffer);
            }
            if (player.isPlaying()) handler.postDelayed(this, 500);
        }
    };

    public VideoPlayer(Context context) {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            // Applies a play request made before preparation finished.
            setPlayWhenReady(playWhenReady);
        });
        player.setOnBufferingUpdateListener((mp, percent) -> bufferPercent = percent);
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    public void setDataSource(Context context, String path) {
        try {
            player.setDataSource(context, Uri.parse(path));
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        // Before preparation the request is only stored, so start or pause is never called on an
        // unprepared player.
        if (!prepared) return;
        if (playWhenReady) {
            player.start();
            // Removing first keeps a single progress loop if play is requested again.
            handler.removeCallbacks(progressTask);
            handler.post(progressTask);
        } else {
            player.pause();
        }
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public void release() {
        handler.removeCallbacks(progressTask);
        // With prepared cleared, isPlaying answers false without asking the released player, and
        // later play requests are only stored.
        prepared = false;
        player.release();
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public interface ProgressListener {
        void onPositionChanged(long currentPosition, long bufferPosition);

        void onProgressChanged(long totalDuration, long currentPosition, long bufferPosition);
    }
}
