package com.seldelix.new_edit_video_251111_1741.utils;

import android.content.Context;

import con.xsopqg.syqog.R;

public class VTBStringUtils {
    /**
     * The text shown when permissions were refused and must be granted in the settings.
     */
    public static String getPersmissionsPrompt(Context context) {
        return "使用该功能需要授予" + context.getString(R.string.app_name) + "相关权限，请前往设置开启";
    }

    /**
     * Splits the command template into its arguments and fills each %s in turn, so paths with
     * spaces stay whole.
     */
    public static String[] getFFmpegCmd(String cmd, String... args) {
        String[] parts = cmd.split(" ");
        int next = 0;
        for (int i = 0; i < parts.length; i++) {
            if ("%s".equals(parts[i])) {
                parts[i] = args[next++];
            }
        }
        return parts;
    }
}
