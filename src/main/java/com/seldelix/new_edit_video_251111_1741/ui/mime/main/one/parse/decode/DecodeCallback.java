package com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.decode;

/**
 * What a parser reports when it cannot find the video.
 */
public interface DecodeCallback {
    String getMessage();
}
