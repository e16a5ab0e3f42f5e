/*
 * Lists the supported platforms. Each one pairs a keyword expected in its share links with the
 * parser for that platform's pages. Each constant builds its parser once, with the enum, so every
 * use of that constant shares the same parser instance.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse;

import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.parser.AwemeVideoParser;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.parser.HttpPrefixVideoParser;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.parser.PlainVideoParser;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.parser.ProtocolLessVideoParser;

/**
 * A supported platform: the keyword its share links hold and the parser its pages need.
 */
public enum VideoPlatform {
    DOUYIN("douyin.com", new AwemeVideoParser()),
    KUAISHOU("kuaishou.com", new PlainVideoParser()),
    XIGUA("ixigua.com", new HttpPrefixVideoParser()),
    WEISHI("weishi.qq.com", new ProtocolLessVideoParser());

    /**
     * Kept as given; no normalisation of case or scheme is applied to it here.
     */
    private final String urlKeyword;
    private final VideoParser parser;

    VideoPlatform(String urlKeyword, VideoParser parser) {
        this.urlKeyword = urlKeyword;
        this.parser = parser;
    }

    public String getUrlKeyword() {
        return urlKeyword;
    }

    public VideoParser getParser() {
        return parser;
    }
}
