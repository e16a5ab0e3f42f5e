package com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.converter;

/**
 * Turns a video tag's src into the address to resolve.
 */
public interface TextConverter {
    String convert(String text);
}
