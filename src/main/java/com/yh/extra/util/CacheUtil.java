/*
 * Measures and empties the app's internal and external cache folders; getCacheSize adds the two
 * together and deleteCache clears both, each by walking the folder tree recursively.
 */
package com.yh.extra.util;

import com.yh.extra.LCApplication;

import java.io.File;
import java.util.Locale;

/**
 * The size of the app's cache folders and their clearing.
 */
public class CacheUtil {

    public static String getCacheSize() {
        // getExternalCacheDir can return null when external storage is unavailable; size counts
        // null as 0.
        long bytes = size(LCApplication.getInstance().getCacheDir()) + size(LCApplication.getInstance().getExternalCacheDir());
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024 * 1024) {
            // Example: 1536 bytes is under 1048576, so it shows as "1.50KB"; Locale.US keeps the
            // decimal separator a dot.
            return String.format(Locale.US, "%.2fKB", bytes / 1024.0);
        }
        return String.format(Locale.US, "%.2fMB", bytes / 1024.0 / 1024.0);
    }

    public static void deleteCache() {
        clear(LCApplication.getInstance().getCacheDir());
        clear(LCApplication.getInstance().getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        long size = file.isFile() ? file.length() : 0;
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            size += size(children[i]);
        }
        return size;
    }

    /** Deletes what the folder holds and keeps the folder. */
    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            clear(children[i]);
            // Children are cleared first because File.delete fails on a non-empty folder; the
            // result of delete is ignored.
            children[i].delete();
        }
    }
}
