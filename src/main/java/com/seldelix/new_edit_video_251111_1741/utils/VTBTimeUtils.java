package com.seldelix.new_edit_video_251111_1741.utils;

public class VTBTimeUtils {
    /**
     * The current time in milliseconds, used to name new files.
     */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
