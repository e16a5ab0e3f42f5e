package com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.parser;

import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.VideoParser;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.converter.ParseListener;

public class HttpPrefixVideoParser implements VideoParser {

    @Override
    public boolean parse(String url, ParseListener listener) {
        return parseVideo(url, listener, (value) -> "http:" + value);
    }
}
