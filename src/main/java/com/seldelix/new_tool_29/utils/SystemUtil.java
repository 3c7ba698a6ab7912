/*
 * Reads device memory through ActivityManager, querying afresh on every call, and formats byte
 * counts into readable units.
 */
package com.seldelix.new_tool_29.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.viterbi.common.base.VTBApplication;

import java.util.Locale;

/**
 * Memory figures of the device and size formatting.
 */
public class SystemUtil {

    private static ActivityManager.MemoryInfo memoryInfo() {
        // Uses the application instance as context, so callers pass no Context, but the
        // application must already exist.
        ActivityManager am = (ActivityManager) VTBApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info;
    }

    /** Available memory in bytes. */
    public static long getLeftMemory() {
        return memoryInfo().availMem;
    }

    /** Total memory in bytes. */
    public static long getMemoryTotal() {
        return memoryInfo().totalMem;
    }

    /** A size in 1024-based units with two decimals, e.g. 1536 -> "1.50KB". */
    public static String bytes2kb(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = bytes;
        int i = 0;
        // Divides by 1024 until the value drops below it or the unit reaches TB. For 5368709120
        // bytes: 5242880 KB, then 5120 MB, then 5 GB, printed as 5.00GB. Larger values stay in TB.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.2f%s", size, units[i]);
    }
}
