/*
 * Declares a video-link parser contract where each implementation chooses how the raw <video>
 * source is rewritten before use. The default parseVideo reads the src of the first <video> tag
 * and passes it through an optional TextConverter. It then follows redirects through LinkUtil and
 * reports either the final address or a ParseError to the listener, returning true only on
 * success.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Document;

import android.text.TextUtils;
import android.util.Log;

import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.converter.ParseListener;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.converter.TextConverter;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.error.ParseError;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.clipboard.LinkUtil;

public interface VideoParser {

    /**
     * Log tag shared by the default method and the implementing parsers.
     */
    String TAG = "VideoParser";

    boolean parse(String url, ParseListener listener);

    default boolean parseVideo(String url, ParseListener listener, TextConverter converter) {
        // load the page and read its <video> element
        Document document = Jsoup.parse(url);
        if (document == null) {
            if (listener != null) listener.onError(ParseError.HTML_CONTENT_NULL);
            return false;
        }
        // Jsoup.parse receives the argument as HTML markup, so the src comes from the first
        // <video> element in that text; later <video> elements are ignored.
        Element videoTag = document.select("video").first();

        if (videoTag == null) {
            if (listener != null) listener.onError(ParseError.VIDEO_TAG_NULL);
            return false;
        }

        String src = videoTag.attr("src");
        // An empty or missing src returns false without calling the listener, unlike the other
        // failure paths.
        if (TextUtils.isEmpty(src)) return false;
        Log.d(TAG, "src: " + src);
        if (converter != null) {
            src = converter.convert(src);
        }
        Log.d(TAG, "videoBaseParse: " + src);

        // resolve the final address the video link redirects to
        String realUrl = LinkUtil.getRedirectUrl(src);

        if (TextUtils.isEmpty(realUrl)) {
            if (listener != null) listener.onError(ParseError.REDIRECT_URL_NULL);
            return false;
        }
        if (listener != null) listener.onSuccess(realUrl);
        return true;
    }

}
