package com.cyreto.compass.icecream.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Measures and clears the app's cache folders (the internal cache and, when there is one, the
 * external cache), for the cache row of SettingAct.
 */
public class DataCleanManager {

    /**
     * Binary units: 1 KB is 1024 bytes.
     */
    private static final long KB = 1024;
    private static final long MB = KB * 1024;
    private static final long GB = MB * 1024;

    /**
     * Total size of the cache folders with one decimal: "12.3KB" from 1 KB up, "4.5MB" from 1 MB
     * and "1.2GB" from 1 GB; less than 1 KB reads "0.0MB", as the cleared row shows.
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir is null when there is no external storage, and getFolderSize counts
        // that as 0.
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * Deletes everything inside the cache folders; the folders themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) throws Exception {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error or an unreadable folder, which counts as empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // A folder is emptied before it is deleted, because File.delete fails on a folder
                // that is not empty.
                deleteContents(child);
                // The result is ignored. A file that cannot be deleted stays, and the next
                // getTotalCacheSize counts it again.
                child.delete();
            }
        }
    }

    private static String getFormatSize(long size) {
        if (size >= GB) {
            // Locale.US keeps a dot as the decimal mark whatever the device language.
            return String.format(Locale.US, "%.1fGB", size / (double) GB);
        }
        // Examples: 1536 bytes give "1.5KB", 5242880 give "5.0MB", and 512 give "0.0MB".
        if (size >= KB && size < MB) {
            return String.format(Locale.US, "%.1fKB", size / (double) KB);
        }
        return String.format(Locale.US, "%.1fMB", size / (double) MB);
    }
}
