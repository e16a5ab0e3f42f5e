package com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.parser;

import Iu4e28L.ILil.BelmeVia_2;
import Iu4e28L.ILil.Iu4e28iL.I1I_2;
import Iu4e28L.ILil.lu4e28Li1LL.Lu4e281u4e281u4e28I;

import android.text.TextUtils;
import android.util.Log;

import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.VideoParser;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.converter.ParseListener;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.converter.TextConverter;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.error.ParseError;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.clipboard.LinkUtil;

/**
 * Overrides the default parseVideo to add host completion after conversion; the other steps and
 * error codes match the interface default.
 */
public class AwemeVideoParser implements VideoParser {

    @Override
    public boolean parseVideo(String url, ParseListener listener, TextConverter converter) {
        Lu4e281u4e281u4e28I document = BelmeVia_2.BelmeVia(url);
        if (document == null) {
            if (listener != null) listener.onError(ParseError.HTML_CONTENT_NULL);
            return false;
        }
        I1I_2 videoTag = document.I1("video");

        if (videoTag == null) {
            if (listener != null) listener.onError(ParseError.VIDEO_TAG_NULL);
            return false;
        }

        String src = videoTag.I1I("src");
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
                // String.replace swaps every occurrence of "playwm", not only the first one.
                return text.replace("playwm", "play");
            }
        });
    }
}
