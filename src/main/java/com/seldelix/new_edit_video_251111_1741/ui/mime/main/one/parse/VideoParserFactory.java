/*
 * Maps a link to a platform parser by checking whether the link contains each platform's keyword,
 * in PlatformRegistry order. isSupportedUrl rejects null or empty text first, while findParser
 * expects a non-null URL and returns null when nothing matches.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse;

import android.text.TextUtils;

// 根据链接查找对应平台的视频解析器
public class VideoParserFactory {

    private boolean matches(String link, VideoPlatform platform) {
        return link.contains(platform.getUrlKeyword());
    }

    public boolean isSupportedUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        for (VideoPlatform platform : PlatformRegistry.PLATFORMS) {
            if (matches(url, platform)) return true;
        }
        return false;
    }

    public VideoParser findParser(String url) {
        for (VideoPlatform platform : PlatformRegistry.PLATFORMS) {
            if (matches(url, platform)) return platform.getParser();
        }
        return null;
    }
}
