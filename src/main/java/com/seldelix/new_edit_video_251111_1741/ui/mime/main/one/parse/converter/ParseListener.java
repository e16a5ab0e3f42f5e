/*
 * Receives the outcome of a parse: the video address on success, or the error as a DecodeCallback
 * whose getMessage gives the reason.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.converter;

import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.decode.DecodeCallback;

public interface ParseListener {
    void onError(DecodeCallback code);

    void onSuccess(String url);
}
