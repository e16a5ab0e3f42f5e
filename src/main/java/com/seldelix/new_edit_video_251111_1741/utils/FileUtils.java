/*
 * Small helpers for app-private storage: one returns a save folder under the files directory, and
 * the other reads a whole file into memory.
 */
package com.seldelix.new_edit_video_251111_1741.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    /**
     * The app's folder for files it makes, created when missing.
     */
    public static String getSavePath(Context context) {
        File dir = new File(context.getFilesDir(), "save");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static byte[] readFileByBytes(File file) throws IOException {
        // Copies in 8 KB chunks until read returns -1. An empty file gives an empty array, and an
        // IOException reaches the caller after both streams close.
        try (InputStream in = new FileInputStream(file); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
