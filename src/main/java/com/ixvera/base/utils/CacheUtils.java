/*
 * The app's cache on disk (its internal and external cache folders): the total size as text
 * such as "1.25MB", and clearing both folders.
 */
package com.ixvera.base.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir() can be null when external storage is unavailable, and folderSize
        // counts null as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * Adds up file lengths recursively. A missing path counts 0, and a folder whose listing fails
     * (listFiles returns null) also counts 0.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += folderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        // Empties each subfolder before deleting it, because File.delete fails on a folder that
        // still has entries. The two cache folders themselves are kept.
        for (File child : children) {
            if (child.isDirectory()) deleteContents(child);
            child.delete();
        }
    }

    private static String formatSize(long bytes) {
        String[] units = {"B", "KB", "MB", "GB"};
        BigDecimal size = new BigDecimal(bytes);
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or GB is reached, rounding to two places
        // at each step. Example: 1310720 bytes gives 1280.00 KB, then 1.25 MB, so "1.25MB".
        while (size.compareTo(new BigDecimal(1024)) >= 0 && unit < units.length - 1) {
            size = size.divide(new BigDecimal(1024), 2, RoundingMode.HALF_UP);
            unit++;
        }
        // stripTrailingZeros drops zero decimals, so 1024 bytes gives "1KB" and 0 bytes gives
        // "0B".
        return size.stripTrailingZeros().toPlainString() + units[unit];
    }
}
