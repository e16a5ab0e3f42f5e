package com.seldelix.new_edit_video_251111_1741.utils;

import android.media.MediaPlayer;

/**
 * Holds one MediaPlayer, telling the listener (if any) when playback ends, until release.
 */
public class MediaPlayerUtil {
    private MediaPlayer mediaPlayer;

    public MediaPlayerUtil(MediaPlayer.OnCompletionListener listener) {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(listener);
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
