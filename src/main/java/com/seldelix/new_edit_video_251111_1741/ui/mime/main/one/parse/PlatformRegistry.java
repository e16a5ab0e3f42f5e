/*
 * Array order is the lookup order in VideoParserFactory, so the first platform whose keyword
 * appears in a link wins.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse;

class PlatformRegistry {
    public static final VideoPlatform[] PLATFORMS = new VideoPlatform[]{
            VideoPlatform.DOUYIN,
            VideoPlatform.KUAISHOU,
            VideoPlatform.XIGUA,
            VideoPlatform.WEISHI
    };

}
