/*
 * Parses aweme share pages. Unlike the other parsers, it overrides parseVideo itself: after the
 * converter runs, a src lacking the aweme host gets that host prefixed before redirect resolution.
 * parse supplies a converter that swaps playwm for play.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.parser;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Document;

import android.text.TextUtils;
import android.util.Log;

import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.VideoParser;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.converter.ParseListener;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.converter.TextConverter;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.error.ParseError;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.clipboard.LinkUtil;

public class AwemeVideoParser implements VideoParser {

    @Override
    public boolean parseVideo(String url, ParseListener listener, TextConverter converter) {
        Document document = Jsoup.parse(url);
        if (document == null) {
            if (listener != null) listener.onError(ParseError.HTML_CONTENT_NULL);
            return false;
        }
        Element videoTag = document.select("video").first();

        if (videoTag == null) {
            if (listener != null) listener.onError(ParseError.VIDEO_TAG_NULL);
            return false;
        }

        String src = videoTag.attr("src");
        if (TextUtils.isEmpty(src)) return false;
        Log.d(TAG, "src: " + src);
        if (converter != null) {
            src = converter.convert(src);
        }

        // relative sources are completed with the aweme host
        if (!src.contains("aweme.snssdk.com")) {
            src = "https://aweme.snssdk.com" + src;
        }
        Log.d(TAG, "videoBaseParse: " + src);

        String realUrl = LinkUtil.getRedirectUrl(src);

        if (TextUtils.isEmpty(realUrl)) {
            if (listener != null) listener.onError(ParseError.REDIRECT_URL_NULL);
            return false;
        }
        if (listener != null) listener.onSuccess(realUrl);
        return true;
    }

    @Override
    public boolean parse(String url, ParseListener listener) {
        return parseVideo(url, listener, new TextConverter() {
            @Override
            public String convert(String text) {
                // String.replace swaps every occurrence of playwm, not only the first.
                return text.replace("playwm", "play");
            }
        });
    }
}
