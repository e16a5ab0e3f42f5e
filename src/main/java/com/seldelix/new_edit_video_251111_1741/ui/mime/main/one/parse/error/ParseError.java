/*
 * Fixed parse failures. Each carries a message string that getMessage returns, so a ParseListener
 * can show it through the DecodeCallback interface.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.error;

import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.decode.DecodeCallback;

public enum ParseError implements DecodeCallback {
    HTML_CONTENT_NULL("网页内容为空"),
    VIDEO_TAG_NULL("未找到视频"),
    REDIRECT_URL_NULL("视频地址解析失败");

    private final String message;

    ParseError(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
