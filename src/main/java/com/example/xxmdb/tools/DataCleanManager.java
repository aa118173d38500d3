package com.example.xxmdb.tools;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and removal of cache folders.
 */
public class DataCleanManager {

    /**
     * The total size of the files under the folder, e.g. "0.0KB", "12.3KB", "1.5MB", "2.0GB".
     * A missing folder counts as empty.
     */
    public static String getCacheSize(File file) {
        return getFormatSize(getFolderSize(file));
    }

    /**
     * Deletes everything under filePath; with deleteThisPath the folder (or file) itself as well.
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (filePath == null || filePath.isEmpty()) {
            return;
        }
        File file = new File(filePath);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    deleteFolderFile(child.getAbsolutePath(), true);
                }
            }
        }
        if (deleteThisPath) {
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(long bytes) {
        String[] units = {"KB", "MB", "GB", "TB"};
        BigDecimal size = BigDecimal.valueOf(bytes).divide(BigDecimal.valueOf(1024), 10, RoundingMode.HALF_UP);
        int unit = 0;
        BigDecimal step = BigDecimal.valueOf(1024);
        while (size.compareTo(step) >= 0 && unit < units.length - 1) {
            size = size.divide(step, 10, RoundingMode.HALF_UP);
            unit++;
        }
        return size.setScale(1, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }
}
